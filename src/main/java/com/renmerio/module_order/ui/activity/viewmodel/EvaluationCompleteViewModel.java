/*
 * A view model with no members of its own beyond its base class.
 */
package com.renmerio.module_order.ui.activity.viewmodel;

import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;

public class EvaluationCompleteViewModel extends MvvmBaseViewModel {
}
