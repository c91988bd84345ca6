/*
 * Declares a member-less view model pairing IBaseView with the SavvyHomeRequest model.
 */
package com.renmerio.savvy.ui.activity;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;

public class SavvyHomeViewModel extends MvvmBaseViewModel<IBaseView, SavvyHomeRequest> {

}
