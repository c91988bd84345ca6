/*
 * Static helpers that drive carrier one-key login through RichAuth. toTxOneKeyQuick opens the
 * authorization page, or goes to verification-code login when called again within 2100 ms. A token
 * from the page is sent with the carrier name to the app's login endpoint under a loading dialog,
 * and then the user info is fetched. Success stores the token, user id and phone in
 * GlobalConfiguration, notifies the callbacks and closes the page. Token failure, choosing another
 * way or any request failure routes to verification-code login, and most exits re-run
 * initOneQuickLogin.
 */
package com.renmerio.login.widget;

import android.content.Context;

import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.login.ExternalAccountConfig;
import com.renmerio.login.apiservice.entity.LoginDataJson;
import com.renmerio.login.common.AnalysisCodeEnum;
import com.renmerio.login.common.CpsLoginRoute;
import com.renmerio.login.common.CpsTxBLoginUtil;
import com.renmerio.login.common.CpsTxLoginUtil;
import com.renmerio.login.common.GetUserInfoRequest;
import com.renmerio.login.common.GlobalConfiguration;
import com.renmerio.login.entity.LoginEntity;
import com.renmerio.login.entity.UserInfoEntity;
import com.renmerio.login.ui.activity.network.BaseLoginModelRequest;
import com.renmerio.login.utils.TrackUtil;
import com.rich.oauth.callback.TokenCallback;
import com.rich.oauth.core.RichAuth;
import com.rich.oauth.core.UIConfigBuild;

import net.altenex.dggutil.ActivityUtils;

import org.json.JSONObject;

/**
 * 一键登录通用方法
 */
public class OneKeyQuickLogin {
    /**
     * Time of the last launch, shared by all callers; starting at 0 means the first call always
     * launches.
     */
    private static long time = 0L;

    /**
     * 腾讯一键登录（2100ms 内重复调用时改为跳转验证码登录）
     */
    public static void toTxOneKeyQuick(Context context) {
        // Example: a launch at t, then a call at t+1500 has a gap of 1500 ≤ 2100, so it goes to
        // verification login. time is not updated on that branch, so a call at t+2200 launches
        // again.
        if (System.currentTimeMillis() - time > 2100) {
            time = System.currentTimeMillis();
            startToTxOneKeyLogin(context);
        } else {
            GlobalConfiguration.mNeedPreLogin = false;
            CpsLoginRoute.navigation2VerifyLogin();
        }
    }


    /**
     * 调用腾讯一键登录
     */
    private static void startToTxOneKeyLogin(final Context context) {
        GlobalConfiguration.loginLog("调用腾讯一键登录");
        // isAbTest chooses which page configuration is used.
        UIConfigBuild tUIConfigBuild = GlobalConfiguration.isAbTest ? CpsTxBLoginUtil.getTxUIConfigBuild() : CpsTxLoginUtil.getTxUIConfigBuild();
        // The page is shown on the current top activity; the passed context is used only for
        // re-initialising and for the operator lookup.
        RichAuth.getInstance().login(ActivityUtils.getTopActivity(), new TokenCallback() {
            @Override
            public void onTokenSuccessResult(String token, String operator) {
                GlobalConfiguration.loginLog("点击一键登录-运营商:" + operator);
                startToLogin(context, token);
            }

            @Override
            public void onTokenFailureResult(String err_msg) {
                GlobalConfiguration.loginLog("一键登录-获取token失败>:" + err_msg);
                // Prepares a new one-key session before switching to verification login.
                GlobalConfiguration.initOneQuickLogin(context, GlobalConfiguration.LOGIN_BUSINESS_ID);
                startOtherTypeLogin();
            }

            @Override
            public void onOtherLoginWayResult() {
                GlobalConfiguration.loginLog("一键登录-点击了其他方式登录");
                GlobalConfiguration.initOneQuickLogin(context, GlobalConfiguration.LOGIN_BUSINESS_ID);
                startOtherTypeLogin();
            }

            @Override
            public void onBackPressedListener() {
                GlobalConfiguration.loginLog("一键登录-返回");
                // giveUpLogin is reported only in isQds mode; the page is not closed here.
                if (GlobalConfiguration.isQds() && null != CpsLoginRoute.loginCallback) {
                    CpsLoginRoute.loginCallback.giveUpLogin();
                }
                GlobalConfiguration.initOneQuickLogin(context, GlobalConfiguration.LOGIN_BUSINESS_ID);
            }

            @Override
            public void onLoginClick(Context context, JSONObject jsonObject) {

            }
        }, tUIConfigBuild);
    }

    /**
     * 调用其他的登录方式
     */
    public static void startOtherTypeLogin() {
        // Opens verification login first, then closes the authorization page.
        CpsLoginRoute.navigation2VerifyLogin();
        closeOneKeyLoginActivity();
    }

    /**
     * 用一键登录 token 调用自己的登录接口
     */
    private static void startToLogin(Context context, String token) {
        // Created on the top activity; each result path of the login and user-info requests
        // dismisses it.
        final CpsLoadingDialog loadingDialog = new CpsLoadingDialog(ActivityUtils.getTopActivity());
        loadingDialog.show();
        String typeStr;
        String operatorType = RichAuth.getInstance().getOperatorType(context);
        // Maps RichAuth's operator code to the carrier name sent to the server: "2" gives
        // "unicom", and any unlisted code sends an empty carrier.
        switch (operatorType) {
            case "1":
                typeStr = "mobile";
                break;
            case "2":
                typeStr = "unicom";
                break;
            case "3":
                typeStr = "telecom";
                break;
            default:
                typeStr = "";
                break;
        }
        TrackUtil.loginTrack(GlobalConfiguration.analysisCodeMap.get(AnalysisCodeEnum.Login_OneClickLoginPage));
        LoginDataJson loginDataJson = LoginDataJson.createEntity();
        loginDataJson.setToken(token);
        loginDataJson.setCarrier(typeStr);
        BaseLoginModelRequest.baseLogin(ExternalAccountConfig.getInstance().getAccountChannel(),loginDataJson, new CallBack<LoginEntity>() {
            @Override
            public void onSuccess(LoginEntity entity) {
                // The token and user id are stored before the user info request, so they are
                // already set when getUserInfo runs.
                GlobalConfiguration.token = entity.getToken();
                GlobalConfiguration.userId = entity.getUserId();
                getUserInfo(entity, loadingDialog, context);
            }

            @Override
            public void onFailureByHttp(String message) {
                // HTTP failures take the same path as other failures.
                onFailure(message);
            }

            @Override
            public void onFailure(String message) {
                if (null != loadingDialog && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                CpsToastUtils.showError("一键登录失败，请使用其他方式登录！");
                CpsLoginRoute.navigation2VerifyLogin();
                GlobalConfiguration.initOneQuickLogin(context, GlobalConfiguration.LOGIN_BUSINESS_ID);
                closeOneKeyLoginActivity();
            }
        });
    }

    /**
     * 获取用户信息
     */
    private static void getUserInfo(LoginEntity loginEntity, CpsLoadingDialog loadingDialog, Context context) {
        GetUserInfoRequest.init().getUserInfo(loginEntity.getUserId(), new CallBack<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity entity) {
                if (null != loadingDialog && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // The phone comes from the main account. userInfoCallback receives both entities,
                // loginCallback receives only the login entity, and either may be unset.
                GlobalConfiguration.phone = entity.getMainAccount();
                if (null != GlobalConfiguration.userInfoCallback)
                    GlobalConfiguration.userInfoCallback.loginSuccess(entity, loginEntity);
                if (null != CpsLoginRoute.loginCallback)
                    CpsLoginRoute.loginCallback.loginSuccess(loginEntity);

                CpsToastUtils.showSuccess("登录成功");
                GlobalConfiguration.initOneQuickLogin(context, GlobalConfiguration.LOGIN_BUSINESS_ID);
                closeOneKeyLoginActivity();
            }

            @Override
            public void onFailure(String message, int code) {
                // The error code is ignored and handled like a plain failure.
                onFailure(message);
            }

            @Override
            public void onFailure(String message) {
                if (null != loadingDialog && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                CpsToastUtils.showError("一键登录失败，请使用其他方式登录！");
                CpsLoginRoute.navigation2VerifyLogin();
                GlobalConfiguration.initOneQuickLogin(context, GlobalConfiguration.LOGIN_BUSINESS_ID);
                closeOneKeyLoginActivity();
            }
        });
    }

    /**
     * 关闭一键登录授权页面
     */
    public static void closeOneKeyLoginActivity() {
        RichAuth.getInstance().closeOauthPage();
    }


}
