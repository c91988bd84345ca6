/*
 * Changes the password by passing the old and new values to the ChangePasswordRequest model. A
 * success result is posted on the changePasswordSuccess LiveEventBus channel, and a failure is
 * shown as an error toast. No loading dialog is shown.
 */
package com.renmerio.login.ui.activity.viewmodel;

import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.login.ui.activity.network.ChangePasswordRequest;
import com.renmerio.login.ui.activity.view.ChangePasswordView;
import com.renmerio.login.widget.CallBack;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class ChangePasswordViewModel extends MvvmBaseViewModel<ChangePasswordView, ChangePasswordRequest> {

    //修改密码
    public void changePassword(String oldPassword, String newPassword) {
        model.changePassword(oldPassword, newPassword,new CallBack<Object>() {

            @Override
            public void onSuccess(Object result) {
                LiveEventBus.get("changePasswordSuccess").post(result);
            }

            @Override
            public void onFailure(String errorMessage) {
                CpsToastUtils.showError(errorMessage);
            }
        });
    }
}
