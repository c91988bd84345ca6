/*
 * Covers SMS-code login and its helper requests, all delegated to BaseLoginModelRequest.
 * verifyLogin fills a LoginDataJson with phone and code and logs in by the AUTH_PHONE_VERIFY way.
 * sendSms chooses a business code from its way argument before requesting an SMS. getGraphCode
 * fetches an image captcha as a Bitmap.
 */
package com.renmerio.login.ui.activity.network;

import android.graphics.Bitmap;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.login.apiservice.entity.LoginDataJson;
import com.renmerio.login.common.GlobalConfiguration;
import com.renmerio.login.entity.LoginEntity;
import com.renmerio.login.utils.LoginWaySelect;
import com.renmerio.login.widget.CallBack;
import com.altenex.library.utils.domain.T;

public class VerifyLoginModelRequest extends BaseModel<T> {

    //登录
    public void verifyLogin(String phone, String sms, String smsKey, final CallBack<LoginEntity> callBack) {
        LoginDataJson json = LoginDataJson.createEntity();
        json.setPhone(phone);
        json.setSmsCode(sms);
        BaseLoginModelRequest.baseLogin(LoginWaySelect.AUTH_PHONE_VERIFY,json,smsKey,callBack);
    }

    /**
     * Maps an error code to a business code: 10330 gives APPLY_LOGIN, 10331 gives
     * NOT_COMMON_DEVICE_LOGIN, and any other value gives SMS_TMP_USER.
     */
    private static String verifyLoginWay(int way){
        if (way == 10330){
            return "APPLY_LOGIN";
        }else if (way == 10331){
            return "NOT_COMMON_DEVICE_LOGIN";
        }
        return "SMS_TMP_USER";
    }
    //获取验证码
    public void sendSms(String phone, int way, final CallBack<String> callBack) {
        String businCode ;
        // Way 0 gives SMS_TMP_LOGIN when checkPwSecurity is on, else SMS_TMP_USER. Way 10331 gives
        // NOT_COMMON_DEVICE_LOGIN, and an unknown nonzero way such as 5 also falls back to
        // SMS_TMP_USER.
        if(way == 0){
            businCode = GlobalConfiguration.checkPwSecurity ? "SMS_TMP_LOGIN" : "SMS_TMP_USER";
        }else {
            businCode = verifyLoginWay(way);
        }
        BaseLoginModelRequest.baseSendSms(phone,"",businCode,callBack);
    }

    //获取图形验证码
    public void getGraphCode(String phone, final CallBack<Bitmap> c) {
        BaseLoginModelRequest.baseGetGraphCode(phone,c);
    }
}
