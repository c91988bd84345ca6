/*
 * Registers an account by phone number. register builds a parameter map, sends it through the
 * login API's register call and runs the reply through LoginAppCheck.check, then reports to the
 * CallBack. The user type is read from shared GlobalConfiguration state when the call is made.
 * sendSms hands code sending to BaseLoginModelRequest with an empty second argument.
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

public class RegisterModelRequest extends LoginBaseModel<Object> {

    //获取验证码注册
    public void register(String phone,String sms, String pw, final CallBack<Object> callBack) {

        // accountType is fixed to PHONE, so the account value sent is always the phone passed in.
        Map<String, Object> map = new HashMap<>();
        map.put("userType", GlobalConfiguration.userType);
        map.put("account", phone);
        map.put("accountType", "PHONE");
        map.put("password", pw);
        map.put("smsCode", sms);

        LoginNetUtil.get()
                .create(LoginApi.class,LoginNetUtil.getBaseUrl())
                .register(map)
                .map(LoginAppCheck::check)
                .subscribe(new LoginBaseObserver<Object>(this) {
                    @Override
                    public void onNext(Object loginEntityChipsResult) {
                        super.onNext(loginEntityChipsResult);
                        // The checked reply is dropped; the caller only ever receives true on
                        // success.
                        callBack.onSuccess(true);
                    }

                    @Override
                    public void doErrorAction(ErrorInfo error) {
                        super.doErrorAction(error);
                        // The superclass handler runs first, and then only the error message
                        // reaches the caller.
                        callBack.onFailure(error.getMessage());
                    }
                });
    }


    //获取验证码
    public void sendSms(String phone, final CallBack<String> callBack) {
        BaseLoginModelRequest.baseSendSms(phone,"",callBack);
    }
}
