/*
 * Sends a new password through the inherited model and, on success, posts the server's data on
 * setPassWordSuccess; a failure only shows an error toast, so observers hear nothing then.
 */
package com.renmerio.login.ui.activity.viewmodel;

import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.login.ui.activity.network.SetPasswordModelRequest;
import com.renmerio.login.ui.activity.view.SetPasswordView;
import com.renmerio.login.widget.CallBack;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class SetPasswordViewModel extends MvvmBaseViewModel<SetPasswordView, SetPasswordModelRequest> {
    public void setPassword(String password) {
        model.setPassword(password, new CallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The key spells PassWord with a capital W, and observers must use exactly the
                // same string.
                LiveEventBus.get("setPassWordSuccess").post(data);
            }

            @Override
            public void onFailure(String message) {
                CpsToastUtils.showError(message);
            }
        });
    }
}
