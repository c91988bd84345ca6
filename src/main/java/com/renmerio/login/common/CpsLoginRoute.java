/*
 * Routes the app to login and account-security screens through ARouter paths. navigation2Login
 * chooses the flow. When the one-click page is destroyed and mobile data is on, it opens one-click
 * login if pre-fetch succeeded, or re-runs that init if it did not. In every other case it opens
 * SMS login and starts pre-login. The callback lives in a static field shared by all callers, so
 * each navigation2Login call replaces it. The remaining methods open fixed paths; the overloads
 * that take a View ignore it.
 */
package com.renmerio.login.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.login.utils.StringUtil;
import com.renmerio.login.utils.TxLoginInitUtl;
import com.renmerio.login.widget.OneKeyQuickLogin;

import java.lang.reflect.Method;

public class CpsLoginRoute {

    public static void navigation2Login(Context context, LoginCallback loginCallback) {
        if (context == null) {
            return;
        }
        // A non-null callback replaces the stored one and a null clears it, so together the two
        // checks always overwrite the static field.
        if (loginCallback != null) {
            CpsLoginRoute.loginCallback = loginCallback;
        }
        if (loginCallback == null) {
            CpsLoginRoute.loginCallback = null;
        }
        GlobalConfiguration.loginLog("=====================调用登录=========================");
        GlobalConfiguration.loginLog("调用登录，一键登录页面是否销毁:" + GlobalConfiguration.isOneKeyDestroySuccess + ",预登录是否成功>:" + TxLoginInitUtl.isPrePhoneSuccess());
        // Example: destroyed flag true, data on, pre-fetch false. This calls initTxOneQuickLogin
        // with true as its last argument and opens no page in this call.
        if (GlobalConfiguration.isOneKeyDestroySuccess) {
            //如果移动打开的数据流量
            if (isMobileEnabled2(context)) {
                if (TxLoginInitUtl.isPrePhoneSuccess()) {
                    OneKeyQuickLogin.toTxOneKeyQuick(context);
                } else {
                    //未预取成功，重新初始化
                    GlobalConfiguration.initTxOneQuickLogin(context, GlobalConfiguration.LOGIN_BUSINESS_ID, true);
                }
            } else {
                //走短信登录
                navigation2VerifyLogin();
                //执行预登录
                GlobalConfiguration.initOneQuickLogin(context, GlobalConfiguration.LOGIN_BUSINESS_ID);
            }
        } else {
            //走短信登录
            navigation2VerifyLogin();
            //执行预登录
            GlobalConfiguration.initOneQuickLogin(context, GlobalConfiguration.LOGIN_BUSINESS_ID);
        }
    }

    /**
     * 通过反射读取移动数据开关，读取失败时视为开启
     */
    public static boolean isMobileEnabled2(Context context) {
        // Uses reflection to call a hidden ConnectivityManager method. Any exception, such as the
        // method being absent or access being refused, falls through to return true, so the
        // one-click path is still tried.
        try {
            Method getMobileDataEnabledMethod = ConnectivityManager.class.getDeclaredMethod(StringUtil.buildString("getMobileDataEnabled"));
            getMobileDataEnabledMethod.setAccessible(true);
            boolean b = (boolean) getMobileDataEnabledMethod.invoke((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
            return b;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public static void navigation2Login(Context context) {
        navigation2Login(context, null);
    }


    /**
     * Holds the last callback set; nothing in this class clears it after use.
     */
    public static LoginCallback loginCallback;

    /**
     * Instance method that writes the static field. Unlike navigation2Login, a null argument
     * leaves the stored callback unchanged.
     */
    public void setLoginCallback(LoginCallback loginCallback) {
        if (loginCallback != null) {
            CpsLoginRoute.loginCallback = loginCallback;
        }
    }


    public static void navigation2VerifyLogin() {

        // isAbTest chooses between two SMS-login screens in different route groups.
        if (GlobalConfiguration.isAbTest) {
            ARouter.getInstance().build("/loginB/inputPhone")
                    .navigation();
        } else {
            ARouter.getInstance().build("/login/verify_login")
                    .navigation();
        }
    }

    //跳转设置密码页
    public void navigation2SetPassword(View view) {
        ARouter.getInstance().build("/login/set_password").navigation();
    }

    public static void navigation2SetPassword() {

        ARouter.getInstance().build("/login/set_password").navigation();
    }

    //跳转修改密码页
    public void navigation2ChangePassword(View view) {
        ARouter.getInstance().build("/account_security/change_password").navigation();
    }

    public static void navigation2ChangePassword() {
        ARouter.getInstance().build("/account_security/change_password").navigation();
    }


    //跳转绑定手机号页
    public void navigation2BindPhone(View view) {
        ARouter.getInstance().build("/login/bind_phone").navigation();
    }

    /**
     * Passes token and accountId as string extras for the bind-phone screen.
     */
    public static void navigation2BindPhone(String accountId, String token) {
        ARouter.getInstance().build("/login/bind_phone")
                .withString("token", token)
                .withString("accountId", accountId)
                .navigation();
    }

    //跳转修改手机号页
    public void navigation2ChangePhone(View view) {
        ARouter.getInstance().build("/account_security/select_way").navigation();
    }

    public static void navigation2ChangePhone() {
        ARouter.getInstance().build("/account_security/select_way").navigation();
    }


    /**
     * true opens the way-selection screen; false goes straight to verifying the original phone.
     */
    public void navigation2ChangePhone(boolean isShowSelectWay) {
        if (isShowSelectWay) {
            ARouter.getInstance().build("/account_security/select_way").navigation();
        } else {
            ARouter.getInstance().build("/account_security/original_phone").navigation();
        }
    }


    //跳转原手机号验证
    public void navigation2OriginalPhoneVerify(View view) {
        ARouter.getInstance().build("/account_security/original_phone").navigation();
    }

    public static void navigation2OriginalPhoneVerify() {
        ARouter.getInstance().build("/account_security/original_phone").navigation();
    }

}
