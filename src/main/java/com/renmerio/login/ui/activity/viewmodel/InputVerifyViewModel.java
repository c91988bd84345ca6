/*
 * Adds no behavior of its own; it only binds InputVerifyView to the InputVerifyModelRequest model
 * type.
 */
package com.renmerio.login.ui.activity.viewmodel;

import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.login.ui.activity.network.InputVerifyModelRequest;
import com.renmerio.login.ui.activity.view.InputVerifyView;

public class InputVerifyViewModel extends MvvmBaseViewModel<InputVerifyView, InputVerifyModelRequest> {

}
