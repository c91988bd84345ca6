/*
 * View model that adds no members to MvvmBaseViewModel and is typed to this package's
 * SavvyHomeRequest.
 */
package com.renmerio.module_savvy.ui.activity;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;

public class SavvyHomeViewModel extends MvvmBaseViewModel<IBaseView, SavvyHomeRequest> {
}
