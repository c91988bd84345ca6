/*
 * Empty view model for the phone entry screen; it adds nothing.
 */
package com.renmerio.login.ui.b;

import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;

public class InputPhoneModel extends MvvmBaseViewModel {

}
