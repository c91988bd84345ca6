/*
 * Moves the account to a new phone number in two steps through the ChangePhoneRequest model.
 * sendSms requests a code for the new number and posts the result on sendSmsSuccess2ChangePhone.
 * changePhone then submits that code with the number and posts on changePhoneSuccess. Both steps
 * report failures as error toasts.
 */
package com.renmerio.login.ui.activity.viewmodel;

import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.login.ui.activity.network.ChangePhoneRequest;
import com.renmerio.login.ui.activity.view.BindNewPhoneView;
import com.renmerio.login.widget.CallBack;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class ChangePhoneViewModel extends MvvmBaseViewModel<BindNewPhoneView, ChangePhoneRequest> {

    //修改手机号
    public void changePhone(String sms, String newPhone) {
        // The code comes first and the new phone second, in the order of the model's parameters.
        model.changePhone(sms, newPhone,new CallBack<Object>() {

            @Override
            public void onSuccess(Object result) {
                LiveEventBus.get("changePhoneSuccess").post(result);
            }

            @Override
            public void onFailure(String errorMessage) {
                CpsToastUtils.showError(errorMessage);
            }
        });
    }


    //发送短信验证码
    public void sendSms(String newPhone) {
        model.sendSms(newPhone, new CallBack<String>() {
            @Override
            public void onSuccess(String result) {
                LiveEventBus.get("sendSmsSuccess2ChangePhone").post( result);
            }

            @Override
            public void onFailure(String errorMessage) {
                CpsToastUtils.showError(errorMessage);
            }
        });
    }
}
