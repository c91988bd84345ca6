/*
 * Confirms the account's current phone number. sendSms asks BaseLoginModelRequest for a code.
 * verifySmsCode then sends the phone, the entered code and the shared userId and userType to the
 * login API, and checks the reply with LoginAppCheck.check. The result or the error message is
 * passed to the CallBack.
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

public class VerifyOriginalPhoneRequest extends LoginBaseModel<Object> {

    //获取验证码
    public void sendSms(String phone, final CallBack<String> callBack) {
        BaseLoginModelRequest.baseSendSms(phone,"",callBack);
    }


    //输入的验证码验证
    public void verifySmsCode(String phone, String smsKey, final CallBack<Object> callBack) {

        // The smsKey parameter carries the code the user typed, and it is sent under the smsCode
        // key.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("smsCode", smsKey);
        // userId is read from GlobalConfiguration, which AccountLoginViewModel fills on a
        // successful login, so verification should follow a login.
        map.put("userId", GlobalConfiguration.userId);
        map.put("userType", GlobalConfiguration.userType);
        //需要userId
        LoginNetUtil.get()
                .create(LoginApi.class,LoginNetUtil.getBaseUrl())
                .verifySmsCode(map)
                .map(LoginAppCheck::check)
                .subscribe(new LoginBaseObserver<Object>(this) {
                    @Override
                    public void onNext(Object loginEntityChipsResult) {
                        super.onNext(loginEntityChipsResult);
                        // The checked reply is forwarded unchanged after the base observer has
                        // seen it.
                        callBack.onSuccess(loginEntityChipsResult);
                    }

                    @Override
                    public void doErrorAction(ErrorInfo error) {
                        super.doErrorAction(error);
                        callBack.onFailure(error.getMessage());
                    }
                });
    }
}
