/*
 * Resets a forgotten password. retrievePassword sends the phone, SMS code, new password and shared
 * user type to the login API and checks the reply with LoginAppCheck.check. The checked result or
 * the error message then goes to the CallBack. sendSms requests the verification code through
 * BaseLoginModelRequest with an empty second argument.
 */
package com.renmerio.login.ui.activity.network;

import com.renmerio.login.apiservice.LoginApi;
import com.renmerio.login.common.GlobalConfiguration;
import com.renmerio.login.net.LoginAppCheck;
import com.renmerio.login.net.LoginBaseModel;
import com.renmerio.login.net.LoginBaseObserver;
import com.renmerio.login.net.LoginNetUtil;
import com.renmerio.login.widget.CallBack;
import com.altenex.net.exception.ErrorInfo;

import java.util.HashMap;
import java.util.Map;

public class RetrievePasswordModelRequest<T> extends LoginBaseModel<Object> {

    //找回密码
    public void retrievePassword(String phone, String smsCode, String newPw, final CallBack<Object> callBack) {
        Map<String, Object> map = new HashMap<>();

        map.put("newPassword", newPw);
        map.put("phone", phone);
        map.put("smsCode", smsCode);
        map.put("userType", GlobalConfiguration.userType);
        // With the shared checkPwSecurity flag on, securityUpgrade is sent as true; with it off,
        // the key is left out of the map entirely.
        if (GlobalConfiguration.checkPwSecurity) {
            map.put("securityUpgrade", true);
        }
        LoginNetUtil.get()
                .create(LoginApi.class,LoginNetUtil.getBaseUrl())
                .retrievePassword(map)
                .map(LoginAppCheck::check)
                .subscribe(new LoginBaseObserver<Object>(this) {
                    @Override
                    public void onNext(Object loginEntityChipsResult) {
                        super.onNext(loginEntityChipsResult);
                        // Unlike registration, the checked reply object itself is handed to the
                        // caller.
                        callBack.onSuccess(loginEntityChipsResult);
                    }

                    @Override
                    public void doErrorAction(ErrorInfo error) {
                        super.doErrorAction(error);
                        // Callers see only the message text, after the superclass has handled the
                        // error.
                        callBack.onFailure(error.getMessage());
                    }
                });
    }

    //获取验证码
    public void sendSms(String phone, CallBack<String> callBack) {
        BaseLoginModelRequest.baseSendSms(phone,"",callBack);
    }
}
