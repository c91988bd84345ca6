/*
 * Binds a phone number to the account and sends the SMS code for it. Each method calls the
 * BindPhoneModelRequest model. A success result is posted on a LiveEventBus channel for the screen
 * to observe: bindPhoneSuccess carries the LoginEntity and sendSmsSuccess2Bind carries the SMS
 * result. A failure is shown as an error toast.
 */
package com.renmerio.login.ui.activity.viewmodel;

import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.login.entity.LoginEntity;
import com.renmerio.login.ui.activity.network.BindPhoneModelRequest;
import com.renmerio.login.ui.activity.view.BindPhoneView;
import com.renmerio.login.widget.CallBack;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class BindPhoneViewModel extends MvvmBaseViewModel<BindPhoneView, BindPhoneModelRequest> {
    public BindPhoneViewModel() {
    }

    //绑定手机
    public void bindPhone(String phone, String sms, String smsKey, String password) {
        // The code, smsKey and password go to the model unchanged; no loading dialog is shown
        // here.
        model.bindPhone(phone, sms, smsKey, password,new CallBack<LoginEntity>() {
            @Override
            public void onSuccess(LoginEntity loginEntity) {
                LiveEventBus.get("bindPhoneSuccess").post(loginEntity);
            }

            @Override
            public void onFailure(String errorMessage) {
                CpsToastUtils.showError(errorMessage);
            }
        });
    }


    //发送短信验证码
    public void sendSms(String phone) {
        model.sendSms(phone, new CallBack<String>() {

            @Override
            public void onSuccess(String result) {
                // This channel name is distinct from the change-phone flow's
                // sendSmsSuccess2ChangePhone, so each screen's observers receive only their own
                // result.
                LiveEventBus.get("sendSmsSuccess2Bind").post(result);
            }

            @Override
            public void onFailure(String errorMessage) {
                CpsToastUtils.showError(errorMessage);
            }
        });
    }
}
