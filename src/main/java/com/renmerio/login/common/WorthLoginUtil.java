/*
 * Handles third-party sign-in and account binding through QQ, WeChat and Alipay from one lazily
 * created singleton. Each public entry point sets the shared static isBind flag and starts the
 * provider's authorization. The provider's answer reaches a listener or a main-thread handler,
 * which builds a LoginDataJson. When isBind is true, that payload goes to bindAccount; otherwise
 * it goes to baseLogin, whose success path runs loginSuccessResult to store the session in
 * GlobalConfiguration, notify callbacks and close login screens. A successful WeChat login also
 * registers an anonymous record keyed by the user's union id.
 */
package com.renmerio.login.common;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.AuthTask;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.login.ExternalAccountConfig;
import com.renmerio.login.WXUserApi;
import com.renmerio.login.apiservice.entity.LoginDataJson;
import com.renmerio.login.entity.AnonymousBean;
import com.renmerio.login.entity.AuthResult;
import com.renmerio.login.entity.LoginEntity;
import com.renmerio.login.entity.QqInfoResult;
import com.renmerio.login.ui.activity.AccountLoginActivity;
import com.renmerio.login.ui.activity.InputVerifyActivity;
import com.renmerio.login.ui.activity.QQLoginHelpActivity;
import com.renmerio.login.ui.activity.VerifyLoginActivity;
import com.renmerio.login.ui.activity.network.BaseLoginModelRequest;
import com.renmerio.login.ui.b.AccountBLoginActivity;
import com.renmerio.login.ui.b.InputPhoneActivity;
import com.renmerio.login.utils.AnonymousMmkvHelp;
import com.renmerio.login.utils.LoginWaySelect;
import com.renmerio.login.utils.StringUtil;
import com.renmerio.login.utils.TrackUtil;
import com.renmerio.login.widget.AnonymousQueryInterface;
import com.renmerio.login.widget.CallBack;
import com.renmerio.login.widget.OneKeyQuickLogin;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.Map;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;

public class WorthLoginUtil {
    /**
     * Guards only the creation step inside getInstance.
     */
    private final static Object mLock = new Object(); // 对象锁
    private static WorthLoginUtil worthLoginUtil;
    /**
     * Shared by every listener and kept static so the nested static listener classes can read it.
     * Each login method sets it to false, and each bind method sets it to true after its login
     * call returns. Listeners read it only when their callback runs.
     */
    private static boolean isBind = false;

    private WorthLoginUtil() {
    }

    /**
     * Creates the instance on the first call. The second null check inside the lock stops two
     * threads that both saw null from each building an instance.
     */
    public static WorthLoginUtil getInstance() {
        if (worthLoginUtil == null) {
            synchronized (mLock) {
                if (worthLoginUtil == null) {
                    worthLoginUtil = new WorthLoginUtil();
                }
            }
        }
        return worthLoginUtil;
    }

    public void qqLogin(Activity activity) {
        isBind = false;
        // Builds a Tencent client on each call, using the QQ app id from ExternalAccountConfig and
        // the global application. Results go to the single shared qqUiListener.
        Tencent mTencent = Tencent.createInstance(ExternalAccountConfig.getInstance().getQQ_ID(), GlobalConfiguration.application);
        mTencent.login(activity, "all", qqUiListener, false);
    }

    public void qqBind(Activity activity) {
        // Reuses the login flow and then flips the flag, so qqUiListener routes the result to
        // bindAccount instead of baseLogin.
        qqLogin(activity);
        isBind = true;
    }

    public void weChatLogin(Activity activity) {
        isBind = false;
        // Registers the WeChat callback before the request is sent, so the response reaches
        // wechatListener with the current isBind value.
        wechatListener.setContext(activity);
        IWXAPI api = WXAPIFactory.createWXAPI(activity, ExternalAccountConfig.getInstance().getWECHAT_KEY());
        // When WeChat is not installed, the method shows an error toast and sends no request, so
        // no callback will fire.
        if (api.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
        } else {
            CpsToastUtils.showError("请先安装微信");
        }
    }

    public void aliPayLogin(Activity activity) {
        isBind = false;
        // Asks the backend for the Alipay auth info string first. If that fails, the server
        // message is shown and authorization never starts.
        BaseLoginModelRequest.baseGetAliPayAuthorizationCode(new CallBack<String>() {
            @Override
            public void onSuccess(String authInfo) {
                // The authV2 call blocks until the user finishes, so it runs on a new thread. Its
                // result map is then handed to mHandler, which runs on the main looper.
                Runnable authRunnable = () -> {
                    // 构造AuthTask 对象
                    AuthTask authTask = new AuthTask(activity);
                    // 调用授权接口，获取授权结果
                    Map<String, String> result = authTask.authV2(authInfo, true);

                    // The result map travels in msg.obj, and mHandler reads it back from there.
                    Message msg = new Message();
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                };

                Thread authThread = new Thread(authRunnable);
                authThread.start();
            }

            @Override
            public void onFailure(String e) {
                CpsToastUtils.showError(e);
            }
        });
    }

    public void aliPayBind(Activity activity) {
        aliPayLogin(activity);
        isBind = true;
    }

    public void weChatBind(Activity activity) {
        weChatLogin(activity);
        isBind = true;
    }

    /**
     * Runs on the main thread for each Alipay result. It wraps the raw map in AuthResult and
     * copies the user id, open id and auth code into a fresh LoginDataJson before checking the
     * status.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper(), msg -> {
        AuthResult auth = new AuthResult(msg.obj, true);
        LoginDataJson loginDataJson = LoginDataJson.createEntity();
        loginDataJson.setAliUserId(auth.getUserId());
        loginDataJson.setAlipayOpenId(auth.getAlipayOpenId());
        loginDataJson.setAuthCode(auth.getAuthCode());
        // Only status "9000" continues to bind or login. Any other status shows the generic
        // failure toast.
        switch (auth.getResultStatus()) {
            case "9000":
                if (isBind) {
                    bindAccount(loginDataJson, LoginWaySelect.AUTH_ALIPAY);
                } else {
                    // Called here on the main thread, so the 100 ms sleep inside loginSuccessTrack
                    // pauses that thread. It records the page before the login request is sent,
                    // not after it succeeds.
                    loginSuccessTrack();
                    BaseLoginModelRequest.baseLogin(LoginWaySelect.AUTH_ALIPAY, loginDataJson, new CallBack<LoginEntity>() {
                        @Override
                        public void onSuccess(LoginEntity loginEntity) {
                            loginSuccessResult(loginEntity);
                        }

                        @Override
                        public void onFailure(String e) {
                            CpsToastUtils.showError(e);
                            if (CpsLoginRoute.loginCallback != null) {
                                CpsLoginRoute.loginCallback.loginFailure(e);
                            }
                        }
                    });
                }
                break;
            default:
                CpsToastUtils.showError("授权登录失败");
                break;
        }
        // Returning false means the message is also passed on to the Handler's own handleMessage.
        return false;
    });


    /**
     * One instance of each listener serves every call. getQqUiListener returns the same object
     * that qqLogin passes to mTencent.login.
     */
    private final QqUiListener qqUiListener = new QqUiListener();
    private final WechatListener wechatListener = new WechatListener();

    public QqUiListener getQqUiListener() {
        return qqUiListener;
    }

    public static class QqUiListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            // Converts the SDK response to a string and parses it as JSON into QqInfoResult. The
            // openid goes into operId, and the access token is copied as well.
            QqInfoResult result = new Gson().fromJson(response.toString(), QqInfoResult.class);
            LogUtils.e("QQ登录----->onComplete" + response.toString());
            LoginDataJson loginDataJson = LoginDataJson.createEntity();
            loginDataJson.setOperId(result.getOpenid());
            loginDataJson.setAccessToken(result.getAccessToken());
            if (isBind) {
                bindAccount(loginDataJson, LoginWaySelect.AUTH_QQ);
            } else {
                // The QQ help screen is closed before the request and again on success. onError,
                // onCancel and onWarning close it too, so it does not stay open whatever the
                // outcome.
                if (ActivityUtils.isActivityExistsInStack(QQLoginHelpActivity.class)) {
                    ActivityUtils.finishActivity(QQLoginHelpActivity.class);
                }
                loginSuccessTrack();
                BaseLoginModelRequest.baseLogin(LoginWaySelect.AUTH_QQ, loginDataJson, new CallBack<LoginEntity>() {
                    @Override
                    public void onSuccess(LoginEntity loginEntity) {
                        if (ActivityUtils.isActivityExistsInStack(QQLoginHelpActivity.class)) {
                            ActivityUtils.finishActivity(QQLoginHelpActivity.class);
                        }
                        loginSuccessResult(loginEntity);
                    }

                    @Override
                    public void onFailure(String e) {
                        CpsToastUtils.showError(e);
                        if (CpsLoginRoute.loginCallback != null) {
                            CpsLoginRoute.loginCallback.loginFailure(e);
                        }
                    }
                });
            }
        }

        @Override
        public void onError(UiError uiError) {
            // onError and onCancel both show the same failure toast, while onWarning only closes
            // the help screen.
            CpsToastUtils.showError("授权登录失败");
            if (ActivityUtils.isActivityExistsInStack(QQLoginHelpActivity.class)) {
                ActivityUtils.finishActivity(QQLoginHelpActivity.class);
            }
        }

        @Override
        public void onCancel() {
            CpsToastUtils.showError("授权登录失败");
            if (ActivityUtils.isActivityExistsInStack(QQLoginHelpActivity.class)) {
                ActivityUtils.finishActivity(QQLoginHelpActivity.class);
            }
        }

        @Override
        public void onWarning(int i) {
            if (ActivityUtils.isActivityExistsInStack(QQLoginHelpActivity.class)) {
                ActivityUtils.finishActivity(QQLoginHelpActivity.class);
            }
        }
    }

    public static class WechatListener {
        /**
         * Registers a new response callback with WXUserApi on every call rather than only setting
         * a field. The response is cast to SendAuth.Resp only for ERR_OK, and every other code
         * shows the failure toast.
         */
        public void setContext(Context context) {
            WXUserApi.getInstance(context).wxUserCallBack(resp -> {
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        LoginDataJson loginDataJson = LoginDataJson.createEntity();
                        loginDataJson.setCode(((SendAuth.Resp) resp).code);
                        if (isBind) {
                            bindAccount(loginDataJson, LoginWaySelect.AUTH_WECHAT);
                        } else {
                            loginSuccessTrack();
                            BaseLoginModelRequest.baseLogin(LoginWaySelect.AUTH_WECHAT, loginDataJson, new CallBack<LoginEntity>() {
                                @Override
                                public void onSuccess(LoginEntity loginEntity) {
                                    loginSuccessResult(loginEntity);
                                    // Runs after loginSuccessResult, so the anonymous record is
                                    // created even when that method has sent the user on to bind a
                                    // phone.
                                    createWxAnonymous(loginEntity);
                                }

                                @Override
                                public void onFailure(String e) {
                                    CpsToastUtils.showError(e);
                                    if (CpsLoginRoute.loginCallback != null) {
                                        CpsLoginRoute.loginCallback.loginFailure(e);
                                    }
                                }
                            });
                        }
                        break;
                    default:
                        CpsToastUtils.showError("授权登录失败");
                        break;
                }
            });
        }


    }

    /**
     * Returns silently when the entity, its data or the union id is missing, and otherwise sends
     * the union id under type "WECHAT".
     */
    static void createWxAnonymous(LoginEntity loginEntity) {
        if (loginEntity == null) {
            return;
        }
        if (loginEntity.getData() == null) {
            return;
        }
        String unionId = "";
        if (!TextUtils.isEmpty(loginEntity.getData().getUnionId())) {
            unionId = loginEntity.getData().getUnionId();
        } else {
            return;
        }

        BaseLoginModelRequest.createAnonymous("WECHAT", unionId, new AnonymousQueryInterface() {
            @Override
            public void success(AnonymousBean anonymousBean) {
                // Saves the returned id only when bindState is present and not 1 and the id is
                // non-empty. For example, bindState 0 with id "x" stores "x", while bindState 1 or
                // null stores nothing. The inner bindState check repeats the outer one, and
                // failures are ignored.
                if (anonymousBean != null && anonymousBean.bindState != null && anonymousBean.bindState != 1) {
                    if (!TextUtils.isEmpty(anonymousBean.id)) {
                        if (anonymousBean.bindState != 1) {
                            AnonymousMmkvHelp.wxDeviceSaveKV(anonymousBean.id);
                        }
                    }
                }
            }

            @Override
            public void fail(String errorMessage) {
            }
        });
    }


    /**
     * On success, the server's message is shown as a success toast and the bind way is posted on
     * the "accountBindSuccess" bus channel. On failure, only a toast is shown, and
     * CpsLoginRoute.loginCallback is never called.
     */
    private static void bindAccount(LoginDataJson loginDataJson, String bindWay) {
        LogUtils.i("successEntity");
        BaseLoginModelRequest.baseBind(bindWay, loginDataJson, new CallBack<String>() {
            @Override
            public void onSuccess(String loginEntity) {
                LogUtils.i("successEntity" + loginEntity);
                CpsToastUtils.showSuccess(loginEntity);
                LiveEventBus.get("accountBindSuccess").post(bindWay);
            }

            @Override
            public void onFailure(String e) {
                CpsToastUtils.showError(e);
            }
        });
    }

    /**
     * Chooses an analytics code from the top activity's local class name. The password page and
     * the verification page each have their own code, and the five other names listed all map to
     * the one-click code. An unmatched name sends no event but is still logged. The top activity
     * is looked up again after the sleep, so the null check covers only the lookup made before it.
     */
    private static void loginSuccessTrack() {
        if (ActivityUtils.getTopActivity() != null) {
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (ActivityUtils.getTopActivity().getLocalClassName().equals("com.renmerio.login.ui.activity.AccountLoginActivity")) {
                TrackUtil.loginTrack(GlobalConfiguration.analysisCodeMap.get(AnalysisCodeEnum.ThirdLogin_PasswordLoginPage));
            } else if (ActivityUtils.getTopActivity().getLocalClassName().equals("com.renmerio.login.ui.activity.VerifyLoginActivity")) {
                TrackUtil.loginTrack(GlobalConfiguration.analysisCodeMap.get(AnalysisCodeEnum.ThirdLogin_VerificationCodeLoginPage));
            } else if (ActivityUtils.getTopActivity().getLocalClassName().equals("com.cmic.sso.wy.activity.LoginAuthActivity")) {
                TrackUtil.loginTrack(GlobalConfiguration.analysisCodeMap.get(AnalysisCodeEnum.ThirdLogin_OneClickLoginPage));
            } else if (ActivityUtils.getTopActivity().getLocalClassName().equals("com.cmic.sso.sdk.view.LoginAuthActivity")) {
                TrackUtil.loginTrack(GlobalConfiguration.analysisCodeMap.get(AnalysisCodeEnum.ThirdLogin_OneClickLoginPage));
            } else if (ActivityUtils.getTopActivity().getLocalClassName().equals("com.renmerio.module_main.ui.main.MainActivity")) {//首页一键登录
                TrackUtil.loginTrack(GlobalConfiguration.analysisCodeMap.get(AnalysisCodeEnum.ThirdLogin_OneClickLoginPage));
            } else if (ActivityUtils.getTopActivity().getLocalClassName().equals("com.renmerio.login.ui.b.InputPhoneActivity")) {
                TrackUtil.loginTrack(GlobalConfiguration.analysisCodeMap.get(AnalysisCodeEnum.ThirdLogin_OneClickLoginPage));
            } else if (ActivityUtils.getTopActivity().getLocalClassName().equals("com.renmerio.login.ui.b.AccountBLoginActivity")) {
                TrackUtil.loginTrack(GlobalConfiguration.analysisCodeMap.get(AnalysisCodeEnum.ThirdLogin_OneClickLoginPage));
            }
            Log.d("getTopActivity", "" + ActivityUtils.getTopActivity().getLocalClassName());
        }
    }

    /**
     * A non-empty userId means the login is complete. For example, an entity with userId "u1"
     * stores its token, userId and accountId, notifies both callbacks, fetches the user info and
     * closes the login screens. With an empty userId, the method instead navigates to phone
     * binding, passing the account id and token.
     */
    static void loginSuccessResult(LoginEntity loginEntity) {
        if (!StringUtil.isEmpty(loginEntity.getUserId())) {
            GlobalConfiguration.token = loginEntity.getToken();
            GlobalConfiguration.userId = loginEntity.getUserId();
            GlobalConfiguration.accountId = loginEntity.getAccountId();
            GlobalConfiguration.userInfoCallback.loginSuccess(null, loginEntity);
            if (CpsLoginRoute.loginCallback != null) {
                CpsLoginRoute.loginCallback.loginSuccess(loginEntity);
            }
            GetUserInfoRequest.init().getUserInfo(loginEntity.getUserId());
            CpsToastUtils.showSuccess("登录成功");
            // The AB-test flag decides which set of login activities to finish. One-key login is
            // closed in both cases.
            if (GlobalConfiguration.isAbTest) {
                ActivityUtils.finishActivity(AccountBLoginActivity.class);
                ActivityUtils.finishActivity(InputPhoneActivity.class);
                ActivityUtils.finishActivity(InputVerifyActivity.class);
            } else {
                ActivityUtils.finishActivity(AccountLoginActivity.class);
                ActivityUtils.finishActivity(VerifyLoginActivity.class);
            }

            OneKeyQuickLogin.closeOneKeyLoginActivity();
        } else {
            CpsLoginRoute.navigation2BindPhone(loginEntity.getAccountId(), loginEntity.getToken());
        }
    }
}
