/*
 * Sets a password. The map holds the password, plus securityUpgrade when checkPwSecurity is on,
 * and goes to the login API's setPassword. LoginAppCheck.check checks the reply. The checked
 * result or the error message is passed to the CallBack.
 */
package com.renmerio.login.ui.activity.network;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.login.apiservice.LoginApi;
import com.renmerio.login.common.GlobalConfiguration;
import com.renmerio.login.net.LoginAppCheck;
import com.renmerio.login.net.LoginBaseObserver;
import com.renmerio.login.net.LoginNetUtil;
import com.renmerio.login.widget.CallBack;
import com.altenex.net.exception.ErrorInfo;

import java.util.HashMap;
import java.util.Map;

public class SetPasswordModelRequest<T> extends BaseModel<T> {

    //设置密码
    public void setPassword(String pw, final CallBack<Object> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("password", pw);
        if (GlobalConfiguration.checkPwSecurity) {
            map.put("securityUpgrade", true);
        }

        LoginNetUtil.get()
                .create(LoginApi.class,LoginNetUtil.getBaseUrl())
                .setPassword(map)
                .map(LoginAppCheck::check)
                .subscribe(new LoginBaseObserver<Object>(null) {
                    @Override
                    public void onNext(Object loginEntityChipsResult) {
                        super.onNext(loginEntityChipsResult);
                        // Calling super.onNext first lets the base observer handle the value
                        // before the caller is told.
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
