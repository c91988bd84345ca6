/*
 * Fetches user info for a token through LoginApi, passing each response through
 * LoginAppCheck.check before the observer sees it. GetUserInfoRequest is a lazily created
 * singleton, and the model itself is handed to every LoginBaseObserver. The one-argument
 * getUserInfo reports to the global callbacks in GlobalConfiguration and CpsLoginRoute, while the
 * two-argument form reports only to the supplied CallBack.
 */
package com.renmerio.login.common;

import android.text.TextUtils;

import com.renmerio.login.apiservice.LoginApi;
import com.renmerio.login.entity.UserInfoEntity;
import com.renmerio.login.net.LoginAppCheck;
import com.renmerio.login.net.LoginBaseModel;
import com.renmerio.login.net.LoginBaseObserver;
import com.renmerio.login.net.LoginNetUtil;
import com.renmerio.login.widget.CallBack;
import com.altenex.net.exception.ErrorInfo;

public class GetUserInfoRequest extends LoginBaseModel<Object> {
    private static GetUserInfoRequest infoRequest;
    private static final Object mLock = new Object();

    private GetUserInfoRequest() {
    }

    /**
     * Double-checked creation: the unlocked check skips locking once the instance exists, and the
     * second check under mLock stops two threads from each creating one.
     */
    public static GetUserInfoRequest init() {
        if (infoRequest == null) {
            synchronized (mLock) {
                if (infoRequest == null) {
                    infoRequest = new GetUserInfoRequest();
                }
            }
        }
        return infoRequest;
    }

    public void getUserInfo(String token) {
        LoginNetUtil.get().create(LoginApi.class, LoginNetUtil.getBaseUrl())
                .getUserInfo(token)
                .map(LoginAppCheck::check)
                .subscribe(new LoginBaseObserver<UserInfoEntity>(this) {
                    @Override
                    public void onNext(UserInfoEntity userInfoEntity) {
                        super.onNext(userInfoEntity);
                        // The main account is stored in GlobalConfiguration.phone only when
                        // userInfoCallback is set; without that callback the result goes no
                        // further than super.onNext.
                        if (GlobalConfiguration.userInfoCallback != null) {
                            GlobalConfiguration.phone = userInfoEntity.getMainAccount();
                            GlobalConfiguration.userInfoCallback.loginSuccess(userInfoEntity,
                                    null);
                        }
                    }

                    @Override
                    public void doErrorAction(ErrorInfo errorInfo) {
                        super.doErrorAction(errorInfo);
                        if (CpsLoginRoute.loginCallback != null) {
                            // Uses the error's message when there is one; a null errorInfo or an
                            // empty message falls back to the default failure text.
                            String msg;
                            if (errorInfo != null && !TextUtils.isEmpty(errorInfo.getMessage())) {
                                msg = errorInfo.getMessage();
                            } else {
                                msg = "登录失败";
                            }
                            CpsLoginRoute.loginCallback.loginFailure(msg);
                        }
                    }
                });
    }

    public void getUserInfo(String token, CallBack<UserInfoEntity> callBack) {
        LoginNetUtil.get().create(LoginApi.class, LoginNetUtil.getBaseUrl())
                .getUserInfo(token)
                .map(LoginAppCheck::check)
                .subscribe(new LoginBaseObserver<UserInfoEntity>(this) {
                    @Override
                    public void onNext(UserInfoEntity userInfoEntity) {
                        super.onNext(userInfoEntity);
                        // With a null callBack the request still runs, and its result goes no
                        // further than super.onNext.
                        if (callBack != null) {
                            callBack.onSuccess(userInfoEntity);
                        }
                    }

                    @Override
                    public void doErrorAction(ErrorInfo errorInfo) {
                        super.doErrorAction(errorInfo);
                        if (callBack != null) {
                            callBack.onFailure(errorInfo.getMessage());
                        }
                    }
                });
    }

}
