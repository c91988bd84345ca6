/*
 * Changes the user's password through the updatePassword endpoint, in two ways. changePassword
 * sends only the body, while changePasswordNotLogin sends the same body plus explicit headers
 * carrying the stored user ID and token. Both read userId, and the second also reads token, from
 * GlobalConfiguration, so these must already be set.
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
 * 修改密码
 */
public class ChangePasswordRequest extends LoginBaseModel<Object> {

    /**
     * The body holds the new and old passwords and the global userId; securityUpgrade is added
     * only while checkPwSecurity is on. Failures report the message only.
     */
    public void changePassword(String newPs, String oldPs, CallBack<Object> callBack) {
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("newPassword", newPs);
        bodyMap.put("oldPassword", oldPs);
        bodyMap.put("userId", GlobalConfiguration.userId);
        if(GlobalConfiguration.checkPwSecurity){
            bodyMap.put("securityUpgrade", true);
        }

        LoginNetUtil.get().create(LoginApi.class, LoginNetUtil.getBaseUrl())
                .updatePassword(bodyMap)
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


    public void changePasswordNotLogin(String newPs, String oldPs, CallBack<Object> callBack) {
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("newPassword", newPs);
        bodyMap.put("oldPassword", oldPs);
        bodyMap.put("userId", GlobalConfiguration.userId);
        if(GlobalConfiguration.checkPwSecurity){
            bodyMap.put("securityUpgrade", true);
        }

        // The headers are built by hand from GlobalConfiguration: X-Req-UserId carries the user
        // ID, and the same token is sent under three header names.
        Map<String, Object> headMap = new HashMap<>();
        headMap.put("X-Req-UserId", GlobalConfiguration.userId);
        headMap.put("x-auth-token", GlobalConfiguration.token);
        headMap.put("token", GlobalConfiguration.token);
        headMap.put("X-Auth-Token", GlobalConfiguration.token);
        LoginNetUtil.get().create(LoginApi.class, LoginNetUtil.getBaseUrl())
                .updatePassword(headMap, bodyMap)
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
                        // Unlike changePassword, failures here also pass the error code to the
                        // callback.
                        callBack.onFailure(errorInfo.getMessage(), errorInfo.getCode());
                    }
                });
    }
}
