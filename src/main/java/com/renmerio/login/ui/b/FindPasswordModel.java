/*
 * Password reset view model. retrievePassword sends the new password (passed as moder), phone, SMS
 * code and the global userType to LoginApi.retrievePassword. The response is mapped through
 * LoginAppCheck.check, and success is announced as an empty string on "retrievePasswordSuccess".
 * sendSms asks for a code with an empty second argument and posts the result on
 * "sendSmsSuccess2RetrievePassword"; failures in both are shown as error toasts.
 */
package com.renmerio.login.ui.b;

import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.login.apiservice.LoginApi;
import com.renmerio.login.common.GlobalConfiguration;
import com.renmerio.login.net.LoginAppCheck;
import com.renmerio.login.net.LoginBaseObserver;
import com.renmerio.login.net.LoginNetUtil;
import com.renmerio.login.ui.activity.network.BaseLoginModelRequest;
import com.renmerio.login.widget.CallBack;
import com.altenex.net.exception.ErrorInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;
import java.util.Map;

public class FindPasswordModel extends MvvmBaseViewModel {
    public void retrievePassword(String phone, String code, String moder) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("newPassword", moder);
        hashMap.put("phone", phone);
        hashMap.put("smsCode", code);
        hashMap.put("userType", GlobalConfiguration.userType);
        LoginNetUtil.get().create(LoginApi.class, LoginNetUtil.getBaseUrl()).retrievePassword(hashMap).map(LoginAppCheck::check).subscribe(new LoginBaseObserver<Object>(null) {
            @Override
            public void onNext(Object o) {
                // The base observer runs first, and only then is the success event posted.
                super.onNext(o);
                LiveEventBus.get("retrievePasswordSuccess").post("");
            }

            @Override
            public void doErrorAction(ErrorInfo errorInfo) {
                // The base error handling runs before the message is toasted.
                super.doErrorAction(errorInfo);
                CpsToastUtils.showError(errorInfo.getMessage());
            }
        });
    }

    public void sendSms(String phone) {
        BaseLoginModelRequest.baseSendSms(phone, "", new CallBack<String>() {
            @Override
            public void onSuccess(String s) {
                LiveEventBus.get("sendSmsSuccess2RetrievePassword").post(s);
            }

            @Override
            public void onFailure(String s) {
                CpsToastUtils.showError(s);
            }
        });
    }
}
