// Stands in for RichAuth's one-key login SDK (com.rich.oauth), which no registry serves. One-key login asks the
// mobile operator for the phone number of the SIM in use; there is no operator here, so the SDK initialises but the
// number prefetch fails and a login gives no token, as on a phone without a mobile-data SIM. The
// app then falls back to SMS-code login.
package com.rich.oauth.core;

import android.app.Activity;
import android.content.Context;

import com.rich.oauth.callback.InitCallback;
import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.callback.TokenCallback;

public class RichAuth {

    private static final String NO_OPERATOR = "无法获取本机号码，请使用其他方式登录";
    private static final RichAuth INSTANCE = new RichAuth();

    private RichAuth() {
    }

    public static RichAuth getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitCallback callback) {
        callback.onInitSuccess();
    }

    public void preLogin(Activity activity, PreLoginCallback callback) {
        callback.onPreLoginFailure(NO_OPERATOR);
    }

    public void login(Activity activity, TokenCallback callback, UIConfigBuild config) {
        callback.onTokenFailureResult(NO_OPERATOR);
    }

    /**
     * "1" mobile, "2" unicom, "3" telecom; "0" when no operator is known.
     */
    public String getOperatorType(Context context) {
        return "0";
    }

    /**
     * The auth page never opens here, so there is nothing to close.
     */
    public void closeOauthPage() {
    }
}
