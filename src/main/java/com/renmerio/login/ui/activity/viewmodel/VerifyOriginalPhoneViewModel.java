/*
 * Backs a check of the current phone number: it sends an SMS code to it, then verifies phone and
 * captcha together through the inherited model. Each step's success is posted with the server's
 * data on its own LiveEventBus channel, and a failure only shows an error toast, posting nothing.
 */
package com.renmerio.login.ui.activity.viewmodel;

import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.login.ui.activity.network.VerifyOriginalPhoneRequest;
import com.renmerio.login.ui.activity.view.VerifyOriginalPhoneView;
import com.renmerio.login.widget.CallBack;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class VerifyOriginalPhoneViewModel extends MvvmBaseViewModel<VerifyOriginalPhoneView, VerifyOriginalPhoneRequest> {
    public void sendSms(String phone) {
        model.sendSms(phone, new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                LiveEventBus.get("sendSmsSuccess2VerifyOriginal").post(data);
            }

            @Override
            public void onFailure(String message) {
                CpsToastUtils.showError(message);
            }
        });
    }

    public void verifySmsCode(String phone,String captcha) {
        // The server's response object is forwarded untouched on verifySmsCodeSuccess; none of its
        // fields is read here.
        model.verifySmsCode(phone,captcha, new CallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                LiveEventBus.get("verifySmsCodeSuccess").post(data);
            }

            @Override
            public void onFailure(String message) {
                CpsToastUtils.showError(message);
            }
        });
    }
}
