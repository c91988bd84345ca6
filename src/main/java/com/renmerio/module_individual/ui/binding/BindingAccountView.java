package com.renmerio.module_individual.ui.binding;

/**
 * Empty interface, used only as the view type of BindingAccountViewModel.
 */
public interface BindingAccountView {


}
