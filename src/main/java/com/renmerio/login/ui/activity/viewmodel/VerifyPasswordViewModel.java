/*
 * Checks the user's password through the inherited model and posts the server's data on
 * verifyPasswordSuccess when it passes; a failure only shows its message as an error toast, so
 * observers receive nothing.
 */
package com.renmerio.login.ui.activity.viewmodel;

import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.login.ui.activity.network.VerifyPasswordRequest;
import com.renmerio.login.ui.activity.view.VerifyPasswordView;
import com.renmerio.login.widget.CallBack;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class VerifyPasswordViewModel extends MvvmBaseViewModel<VerifyPasswordView, VerifyPasswordRequest> {
    public void verifyPassword(String password) {
        // The password string goes to the model as given, with no trimming or empty check here.
        model.verifyPassword(password, new CallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                LiveEventBus.get("verifyPasswordSuccess").post(data);
            }

            @Override
            public void onFailure(String message) {
                CpsToastUtils.showError(message);
            }
        });
    }
}
