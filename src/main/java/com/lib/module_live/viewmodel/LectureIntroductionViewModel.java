/*
 * Declares a view model that adds nothing to MvvmBaseViewModel.
 */
package com.lib.module_live.viewmodel;

import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;

public class LectureIntroductionViewModel extends MvvmBaseViewModel {

}
