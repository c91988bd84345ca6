/*
 * Declares a view model with no members of its own, binding its base class to CpsIBaseView and
 * PersonalInviteRequest.
 */
package com.renmerio.module_individual.ui.invite.viewmodel;

import com.renmerio.base.tools.CpsIBaseView;
import com.renmerio.base.viewModel.CpsMvvmBaseViewModel;
import com.renmerio.module_individual.ui.invite.request.PersonalInviteRequest;

public class PersonalInviteApplyViewModel extends CpsMvvmBaseViewModel<CpsIBaseView, PersonalInviteRequest> {

}
