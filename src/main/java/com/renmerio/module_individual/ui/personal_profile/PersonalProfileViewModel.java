/*
 * Binds the base MVVM view model to the empty profile request model and adds no behaviour.
 */
package com.renmerio.module_individual.ui.personal_profile;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;

public class PersonalProfileViewModel extends MvvmBaseViewModel<IBaseView, PersonalProfileRequest> {

}
