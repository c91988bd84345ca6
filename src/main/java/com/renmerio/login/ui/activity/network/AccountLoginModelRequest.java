/*
 * Builds the requests for the phone-and-password login screen. accountLogin packs the phone,
 * password and code into a LoginDataJson and hands it to BaseLoginModelRequest.baseLogin.
 * getGraphCode passes the captcha image download there as well, while checkGraphCode calls the
 * captcha check endpoint itself. Each result comes back later through the caller's callback, never
 * as a return value.
 */
package com.renmerio.login.ui.activity.network;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.core.util.Consumer;

import com.renmerio.login.apiservice.LoginApi;
import com.renmerio.login.apiservice.entity.LoginDataJson;
import com.renmerio.login.entity.LoginEntity;
import com.renmerio.login.net.LoginAppCheck;
import com.renmerio.login.net.LoginBaseModel;
import com.renmerio.login.net.LoginBaseObserver;
import com.renmerio.login.net.LoginNetUtil;
import com.renmerio.login.utils.LoginWaySelect;
import com.renmerio.login.widget.CallBack;
import com.altenex.net.exception.ErrorInfo;

/**
 * 登录 input model
 */
public class AccountLoginModelRequest<T> extends LoginBaseModel<Object> {

    /**
     * The code is sent twice: once inside dataJson as verifyCode, and once through baseLogin's
     * verifyKey parameter as a top-level verifyCode field, which baseLogin adds only when the code
     * is non-empty.
     */
    public void accountLogin(String userName, String password, String code, CallBack<LoginEntity> callBack) {
        LoginDataJson loginDataJson = LoginDataJson.createEntity();
        loginDataJson.setPhone(userName);
        loginDataJson.setPassword(password);
        loginDataJson.setVerifyCode(code);
        BaseLoginModelRequest.baseLogin(LoginWaySelect.AUTH_PHONE_PWD, loginDataJson, code, callBack);

    }

    public void getGraphCode(String key, CallBack<Bitmap> callBack) {
        BaseLoginModelRequest.baseGetGraphCode(key, callBack);
    }

    /**
     * Reports both outcomes through one Consumer: an empty string when the server confirms the
     * code, otherwise a message, so callers tell the two apart by emptiness.
     */
    public void checkGraphCode(String key, String verflyCode, Consumer<String> callBack) {
        LoginNetUtil
                .get()
                .create(LoginApi.class, LoginNetUtil.getBaseUrl())
                .checkGraphCode(key, verflyCode)
                .map(LoginAppCheck::check)
                .subscribe(new LoginBaseObserver<Boolean>(this) {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        super.onNext(isSuccess);
                        if(callBack != null)
                        callBack.accept(isSuccess ? "" : "验证码错误");
                    }

                    @Override
                    public void doErrorAction(ErrorInfo errorInfo) {
                        super.doErrorAction(errorInfo);

                        if(callBack != null){
                            String message = "验证码错误";
                            // A missing errorInfo or a blank server message keeps the fixed
                            // fallback text, so the consumer always gets a non-empty message on
                            // error.
                            if(errorInfo != null && !TextUtils.isEmpty(errorInfo.getMessage())){
                                message = errorInfo.getMessage();
                            }
                            callBack.accept(message);
                        }
                    }
                });
    }

}
