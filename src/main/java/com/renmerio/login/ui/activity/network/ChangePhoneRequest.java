/*
 * Changes the user's phone number. sendSms requests a code for the new phone through
 * BaseLoginModelRequest, and changePhone submits the phone and code together with the global user
 * type and platform type.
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

/**
 * 修改手机号
 */
public class ChangePhoneRequest extends LoginBaseModel<Object> {

    /**
     * On success, the checked payload goes straight to the callback; on failure, only the message
     * is reported.
     */
    public void changePhone(String phone, String smsCode, CallBack<Object> callBack) {
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("phone", phone);
        bodyMap.put("smsCode", smsCode);
        bodyMap.put("userType", GlobalConfiguration.userType);
        bodyMap.put("platformType", GlobalConfiguration.platformType);

        LoginNetUtil.get().create(LoginApi.class, LoginNetUtil.getBaseUrl())
                .changePhone(bodyMap)
                .map(LoginAppCheck::check)
                .subscribe(new LoginBaseObserver<Object>(this) {
                    @Override
                    public void onNext(Object s) {
                        super.onNext(s);
                        callBack.onSuccess(s);
                    }

                    @Override
                    public void doErrorAction(ErrorInfo errorInfo) {
                        super.doErrorAction(errorInfo);
                        callBack.onFailure(errorInfo.getMessage());
                    }
                });
    }

    /**
     * The empty userId means the code is requested by phone whenever phone is non-empty.
     */
    public void sendSms(String phone, CallBack<String> callBack) {
        BaseLoginModelRequest.baseSendSms(phone, "", callBack);
    }
}
