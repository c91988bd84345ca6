/*
 * Backs the forgotten-password screen: it asks the model to send an SMS code, then resets the
 * password with phone, captcha and new password. Each success is signalled on its own LiveEventBus
 * channel, and a failure only shows its message as an error toast.
 */
package com.renmerio.login.ui.activity.viewmodel;

import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.login.ui.activity.network.RetrievePasswordModelRequest;
import com.renmerio.login.ui.activity.view.RetrievePasswordView;
import com.renmerio.login.widget.CallBack;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class RetrievePasswordViewModel extends MvvmBaseViewModel<RetrievePasswordView, RetrievePasswordModelRequest> {
    public void retrievePassword(String phone, String captcha, String password) {
        model.retrievePassword(phone, captcha, password, new CallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                // An empty string is posted, so observers get only the signal that the reset
                // succeeded, not the server's data.
                LiveEventBus.get("retrievePasswordSuccess").post("");
            }

            @Override
            public void onFailure(String message) {
                CpsToastUtils.showError(message);
            }
        });
    }

    public void sendSms(String phone){
        model.sendSms(phone, new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                LiveEventBus.get("sendSmsSuccess2RetrievePassword").post(data);
            }

            @Override
            public void onFailure(String message) {
                CpsToastUtils.showError(message);
            }
        });
    }
}
