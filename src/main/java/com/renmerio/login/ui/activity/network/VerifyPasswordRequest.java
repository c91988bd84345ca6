/*
 * Checks a password against the current account. verifyPassword sends the shared phone as the
 * account, with the password and user type, to the login API. LoginAppCheck.check checks the
 * reply, and the result or the error message goes to the CallBack.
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

public class VerifyPasswordRequest extends LoginBaseModel<Object> {

    //验证密码
    public void verifyPassword(String pw, final CallBack<Object> callBack) {

        Map<String, Object> map = new HashMap<>();
        // The account comes from global state, not a parameter; AccountLoginViewModel.getUserInfo
        // sets GlobalConfiguration.phone from the user's main account.
        map.put("account", GlobalConfiguration.phone);
        map.put("password", pw);
        map.put("userType", GlobalConfiguration.userType);

        LoginNetUtil.get()
                .create(LoginApi.class,LoginNetUtil.getBaseUrl())
                .verifyPassword(map)
                .map(LoginAppCheck::check)
                .subscribe(new LoginBaseObserver<Object>(this) {
                    @Override
                    public void onNext(Object loginEntityChipsResult) {
                        super.onNext(loginEntityChipsResult);
                        // The checked reply is handed over as is; the caller decides what success
                        // means.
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
