/*
 * Adds no members of its own, so it behaves exactly as MvvmBaseViewModel.
 */
package com.renmerio.savvy.model;

import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;

public class LectureIntroductionViewModel extends MvvmBaseViewModel {
}
