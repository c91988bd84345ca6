/*
 * Empty view contract, used only as the view type parameter of IndividualViewModel.
 */
package com.renmerio.module_individual.ui.individual;

public interface IndividualView {
}
