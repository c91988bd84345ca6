/*
 * Declares a view model with no members of its own, pairing CompleteMvvmBaseViewModel with
 * IBaseView and SavvyForumChildRequest.
 */
package com.renmerio.savvy.ui.fragment.savvy_child.viewmodel;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.lib_common.observable.CompleteMvvmBaseViewModel;
import com.renmerio.savvy.ui.fragment.savvy_child.request.SavvyForumChildRequest;

public class SavvyForumChildVideModel extends CompleteMvvmBaseViewModel<IBaseView, SavvyForumChildRequest> {
}
