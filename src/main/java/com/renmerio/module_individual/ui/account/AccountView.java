/*
 * Empty view contract, used only as the view type of AccountViewModel.
 */
package com.renmerio.module_individual.ui.account;

public interface AccountView {
}
