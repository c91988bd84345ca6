/*
 * Adapts the separate login library to the app's LoginProvider interface. It opens login screens
 * and account-security routes, fetches user info, configures the library once at startup and
 * manages the anonymous analytics ID. Entities crossing the boundary are converted by a Gson JSON
 * round trip from the library's classes to the same-named lib_common classes. The callbacks
 * registered in initLogin later drive session state: after login they save the user, set the
 * analytics login ID, post LiveEventBus events and start IM login. The anonymous-ID store is
 * shared by saveMdUserIdSp, createAnonymous and the login callback, and a stored user ID is kept
 * in preference to an anonymous one.
 */
package com.renmerio.lib_login.service;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.renmerio.callback.CallBack;
import com.renmerio.callback.LoginCallback;
import com.renmerio.canalysis.CpsAnalysis;
import com.renmerio.canalysis.utils.CpsAnonIdManager;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.DomainConfig;
import com.renmerio.lib_common.bean.UserInfoEntity;
import com.renmerio.lib_common.net.ComRxHttpUtils;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.routerbase.ImServiceHelper;
import com.renmerio.lib_common.utils.ConstantConfiguration;
import com.renmerio.lib_common.utils.CpsLoginIM;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.lib_common.utils.StringUtil;
import com.renmerio.lib_login.R;
import com.renmerio.login.ExternalAccountConfig;
import com.renmerio.login.WxUserConfig;
import com.renmerio.login.common.AnalysisCodeEnum;
import com.renmerio.login.common.GetUserInfoRequest;
import com.renmerio.login.common.LoginConfig;
import com.renmerio.login.entity.AnonymousBean;
import com.renmerio.login.entity.LoginEntity;
import com.renmerio.login.entity.PrivacyAgreementEntity;
import com.renmerio.login.entity.QueryUserIdBean;
import com.renmerio.login.ui.activity.network.BaseLoginModelRequest;
import com.renmerio.login.utils.AnonymousMmkvHelp;
import com.renmerio.login.widget.AnonymousQueryInterface;
import com.renmerio.login.widget.QueryUserIdInterface;
import com.renmerio.service.ChipsProviderFactory;
import com.renmerio.service.login.LoginProvider;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.altenex.dggrouter.DGGRouter;
import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;

public class CpsLoginRoute implements LoginProvider {

    @Override
    public void init(Context context) {
        LogUtils.i("登录组件通过 Provider 初始化了呢");
    }

    /**
     * 唤起登录的
     * 注释： 下面3个方法都是唤起登录界面
     */
    @Override
    public void navigation2Login(Context context, LoginCallback callback) {
        startToLogin(context, callback);
    }

    @Override
    public void navigation2Login(LoginCallback callback){
        // Uses whichever activity is on top as the context; the no-argument variant below does the
        // same but passes no callback.
        Context topActivity = ActivityUtils.getTopActivity();
        startToLogin(topActivity, callback);
    }

    @Override
    public void navigation2Login(){
        Context topActivity = ActivityUtils.getTopActivity();
        startToLogin(topActivity,null);
    }


    /**
     * Shared by the navigation2Login variants; only success is forwarded, and nothing reaches the
     * caller when callback is null or the converted entity is null.
     */
    private static void startToLogin(Context context,LoginCallback callback) {
        com.renmerio.login.common.CpsLoginRoute.navigation2Login(context, new com.renmerio.login.common.LoginCallback() {
            @Override
            public void loginSuccess(LoginEntity loginEntity) {

                // Serializes the library's LoginEntity and parses it into lib_common's class, so
                // fields carry over only where their JSON names match; unmatched fields keep their
                // defaults.
                Gson gson = new Gson();
                String json = gson.toJson(loginEntity);
                com.renmerio.lib_common.bean.LoginEntity entity = gson.fromJson(json, com.renmerio.lib_common.bean.LoginEntity.class);
                if(entity!=null && callback!=null){
                    callback.loginSuccess(entity);
                }
            }
        });
    }

    @Override
    public void navigation2Login(Context context) {
        // Delegates to the two-argument overload with a null callback, so login proceeds but its
        // result is not reported back.
        navigation2Login(context,null);
    }



    /**
     * 设置密码
     */
    @Override
    public void navigation2SetPassword() {
        DGGRouter.getInstance().build("/login/set_password").navigation();
    }

    /**
     * 修改密码
     */
    @Override
    public void changePassword() {
        DGGRouter.getInstance()
                .build("/account_security/change_password")
                .navigation();
    }

    /**
     * 选择方式 选择更换手机号的方式页面
     */
    @Override
    public void selectWay() {
        // Same route as navigation2ChangePhone below.
        DGGRouter.getInstance().build("/account_security/select_way").navigation();
    }

    /**
     * 原手机号 填写原手机号页面
     */
    @Override
    public void originalPhone() {
        DGGRouter.getInstance().build("/account_security/original_phone").navigation();
    }

    /**
     * 功能描述: 更换登录手机号 选择方式页面
     */
    @Override
    public void navigation2ChangePhone() {
        DGGRouter.getInstance().build("/account_security/select_way").navigation();
    }

    @Override
    public void navigation2OriginalPhoneVerify() {
        // Reuses originalPhone, so both methods open the same original-phone page.
        originalPhone();
    }

    @Override
    public void getUserInfo(String userId) {
        // No callback is supplied here, so what is done with the fetched data is left to
        // GetUserInfoRequest.
        GetUserInfoRequest.init().getUserInfo(userId);
    }

    @Override
    public void getUserInfo(String userId, final CallBack<UserInfoEntity> callBack) {
        GetUserInfoRequest.init().getUserInfo(userId, new com.renmerio.login.widget.CallBack<com.renmerio.login.entity.UserInfoEntity>() {
            @Override
            public void onSuccess(com.renmerio.login.entity.UserInfoEntity userInfoEntity) {
                // Same JSON round trip as startToLogin, converting the library's UserInfoEntity to
                // lib_common's; a null result or a null callBack drops the success silently.
                Gson gson = new Gson();
                String json = gson.toJson(userInfoEntity);
                UserInfoEntity entity = gson.fromJson(json, UserInfoEntity.class);
                if(entity!=null && callBack!=null){
                    callBack.onSuccess(entity);
                }

            }

            @Override
            public void onFailure(String failure) {
                // The failure message is passed through unchanged when a callback exists.
                if(callBack!=null){
                    callBack.onFailure(failure);
                }
            }
        });
    }




    /**
     * 初始化登录库
     */
    @Override
    public void initLogin(Application application) {
        // Maps the library's analytics event kinds to the app's page codes. Browsing and login
        // events for the same page share a code, so both one-click-login entries use SPP000001,
        // while registration and the three third-party login flows get their own codes.
        Map<AnalysisCodeEnum, String> codeMap = new HashMap<>();
        codeMap.put(AnalysisCodeEnum.Browsing_OneClickLoginPage,"SPP000001");
        codeMap.put(AnalysisCodeEnum.Browsing_VerificationCodeLoginPage, "SPP000002");
        codeMap.put(AnalysisCodeEnum.Browsing_PasswordLoginPage, "SPP000003");
        codeMap.put(AnalysisCodeEnum.Browsing_AccountRegistrationPage, "SPP000004");
        codeMap.put(AnalysisCodeEnum.Login_OneClickLoginPage, "SPP000001");
        codeMap.put(AnalysisCodeEnum.Login_VerificationCodeLoginPage, "SPP000002");
        codeMap.put(AnalysisCodeEnum.Login_PasswordLoginPage, "SPP000003");
        codeMap.put(AnalysisCodeEnum.Register_AccountRegistrationPage, "SPP000091");
        codeMap.put(AnalysisCodeEnum.ThirdLogin_OneClickLoginPage, "SPP000092");//三方一键登录
        codeMap.put(AnalysisCodeEnum.ThirdLogin_VerificationCodeLoginPage, "SPP000093");//三方验证码登录
        codeMap.put(AnalysisCodeEnum.ThirdLogin_PasswordLoginPage, "SPP000094");//三方密码登录

        // Third-party keys and IDs come from string resources and DomainConfig and are set before
        // LoginConfig is initialized; the WeChat ID is written both here and to WxUserConfig.
        ExternalAccountConfig.getInstance().setALiPAY_KEY(ResourcesHelper.getString(R.string.alipay_key));
        ExternalAccountConfig.getInstance().setWECHAT_KEY(DomainConfig.with().getWechatId());
        ExternalAccountConfig.getInstance().setQQ_ID(ResourcesHelper.getString(R.string.QQ_ID));
        ExternalAccountConfig.getInstance().setQQ_KEY(ResourcesHelper.getString(R.string.QQ_KEY));
        ExternalAccountConfig.getInstance().setTxOneClickLogin(ResourcesHelper.getString(R.string.ONE_CLICK_LOGIN));
        ExternalAccountConfig.getInstance().setAccountChannel(ResourcesHelper.getString(R.string.tx_account_channel));
        ExternalAccountConfig.getInstance().setShowOtherLogin(DomainConfig.with().showOtherLogin());
        WxUserConfig.with().setWechatId(DomainConfig.with().getWechatId());

        // Token, user ID and phone are read from CpsUserHelper at this call and each is wrapped by
        // StringUtil.avoidNull, so they reflect the session saved when initLogin runs. Privacy
        // agreement URLs are built by appending resource paths to the production base URL.
        LoginConfig
                .init(application, ResourcesHelper.getString(R.string.ONE_CLICK_LOGIN), true)
                .setSysCode(ConstantConfiguration.CPS_SYS_CODE)
                .sysSecret(CpsConstant.getSysSecret())
                .setHashMapHead(ComRxHttpUtils.getHeadMap())
                .setConfigurablePrivacyProtocol(new PrivacyAgreementEntity(
                                ResourcesHelper.getString(R.string.res_user_agreement_name),
                                CpsConstant.getProBaseUrl() + ResourcesHelper.getString(R.string.res_user_agreement_url)),
                        new PrivacyAgreementEntity(
                                ResourcesHelper.getString(R.string.res_app_agreement_name),
                                CpsConstant.getProBaseUrl() + ResourcesHelper.getString(R.string.res_app_agreement_url)))
                .setToken(StringUtil.avoidNull(CpsUserHelper.getToken()))
                .setUserId(StringUtil.avoidNull(CpsUserHelper.getUserId()))
                .setNetWorkDomainName(CpsConstant.getAppBaseUrl())
                .setAnalysisCodeMap(codeMap)
                .setDebug(true)
                .setOneKeyQuickLogo(ResourcesHelper.getString(R.string.ic_one_key_login_logo))
                .setPhone(StringUtil.avoidNull(CpsUserHelper.getPhone()))
                .setUserType(LoginConfig.UserType.ORDINARY_USER)
                .setPlatformType(LoginConfig.PlatformType.CONSUMER_PLATFORM)
                .setMandatoryLogin(false)
                .setLoginAppName(ResourcesHelper.getString(R.string.resources_app_name))
                .setPrivacyAgreementCallBack((title, url) -> ARouterManager.nvToWeb(url, title))
                .setContactServiceCallBack(() -> ImServiceHelper.chatImServiceByV("STAFF_NOT_PASSWARD_CODE"))
                .updateUserInfoCallback((userInfoEntity, loginEntity) -> {

                    // The login entity is handled first: the anonymous-ID store is overwritten
                    // with the real user ID (flag "0"), the entity is saved as JSON and analytics
                    // is given the login ID.
                    if (loginEntity != null) {
                        CpsLoginRoute.this.saveMdUserIdSp(loginEntity.getUserId(), true);

                        /*保存用户信息*/
                        CpsUserHelper.saveUser(new Gson().toJson(loginEntity));
                        //通知统计登录
                        CpsAnalysis.setLoginId(loginEntity.getUserId());
                    }

                    // When full user info is present it is saved, then loginEvent and
                    // orderStatusChangeRefresh are posted before visitors are notified or IM login
                    // is started.
                    if(userInfoEntity!=null){
                        CpsUserHelper.setUserInfo(new Gson().toJson(userInfoEntity));
                        LiveEventBus.get("loginEvent").post("login_success");
                        LiveEventBus.get("orderStatusChangeRefresh").post("");
                        if (ChipsProviderFactory.getImProvider().isVisitor()) {//游客身份则通知游客登录成功
                            LiveEventBus.get("isVisitor").post("login_success");
                            Log.i("", "游客登录");
                        }else {
                            LogUtils.i("登录IM");
                            // A Handler made with no Looper argument binds to the calling thread's
                            // Looper, so IM login runs as a later message on this thread rather
                            // than inside the callback; isLoginIm is set before loginIm is called.
                            Handler handler = new Handler();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    CpsLoginIM.isLoginIm = true;
                                    ChipsProviderFactory.getImProvider().loginIm();
                                }
                            });
                        }
                    }

                    /*登录后的处理*/
                    if (loginEntity != null && userInfoEntity == null) {
                        // Covers a login that returned no user info: visitors are still notified,
                        // but no user info is saved, loginEvent is not posted and IM login is not
                        // started.
                        if (ChipsProviderFactory.getImProvider().isVisitor()) {//游客身份则通知游客登录成功
                            LiveEventBus.get("isVisitor").post("login_success");
                            Log.i("", "游客登录");
                        }
                    }

                }).setAnalysisCallBack((eventCode, params) -> {
                    // track_code is read and removed before forwarding, so the analytics call
                    // receives it as its own argument and not among the params; the removal also
                    // changes the library's map. params is cast to HashMap, so the library must
                    // pass a HashMap instance.
                    if (params != null) {
                        // Registration and login result events go to the back-end-code tracker;
                        // every other event goes to trackEvent.
                        if ("p_regLogResult".equals(eventCode)) {
                            String trackCode = (String) params.get("track_code");
                            params.remove("track_code");
                            CpsAnalysis.trackEventBackEndCode(trackCode, eventCode, (HashMap) params);
                        } else {
                            String trackCode = (String) params.get("track_code");
                            params.remove("track_code");
                            CpsAnalysis.trackEvent(trackCode, eventCode, (HashMap) params);
                        }
                    }
                });
    }

    @Override
    public void saveMdUserIdSp(String userId, boolean isUserId) {
        // Null or empty IDs leave the store untouched.
        if (!TextUtils.isEmpty(userId)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("anon_id_sp", userId);
            // The flag is the inverse of isUserId: saveMdUserIdSp("123", true) stores anon_id_sp
            // "123" with is_user_id "0", while false would store "1".
            map.put("is_user_id", isUserId ? "0" : "1");//0：userId  1：匿名ID
            CpsAnonIdManager.INSTANCE.saveAnonId(map);
        }
    }

    /**
     * 生成匿名ID接口
     */
    @Override
    public void createAnonymous(String equipmentId) {
        // Requests an anonymous ID for the device with source type EQUIPMENT; failures are
        // ignored.
        BaseLoginModelRequest.createAnonymous("EQUIPMENT", equipmentId, new AnonymousQueryInterface() {
            @Override
            public void success(AnonymousBean anonymousBean) {

                // When logged in, the current user ID is written in place of any anonymous ID.
                if (CpsUserHelper.isLogin()) {//登录状态保存userId
                    saveMdUserIdSp(CpsUserHelper.getUserId(), true);
                } else {
                    // Reads whether the stored ID is a user ID. A missing value leaves aBoolean
                    // false, and a non-String value throws on the cast, is caught and also leaves
                    // it false.
                    Object o = CpsAnonIdManager.INSTANCE.getAnonDataMap().get("is_user_id");
                    boolean aBoolean = false;
                    try {
                        if (o != null) {
                            aBoolean = TextUtils.equals((String) o, "0");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Keeps a stored user ID from being replaced: with is_user_id "0" the
                    // anonymous ID is dropped, while "1" or no entry saves anonymousBean.id with
                    // flag "1".
                    if (anonymousBean != null && !aBoolean) {
                        saveMdUserIdSp(anonymousBean.id, false);
                    }
                }

                // The anonymous ID is also kept in device storage only when its bindState is
                // present and not 1 and the ID is non-empty; this runs whether or not the user is
                // logged in.
                if (anonymousBean != null && anonymousBean.bindState != null && anonymousBean.bindState != 1 && !TextUtils.isEmpty(anonymousBean.id)) {
                    AnonymousMmkvHelp.deviceSaveKV(anonymousBean.id);
                }

            }

            @Override
            public void fail(String msg) {

            }
        });
    }

    @Override
    public void queryUserAnonymous(String userId) {
        // Looks up IDs linked to userId; a null or empty result and any failure do nothing.
        BaseLoginModelRequest.queryUserId(userId, new QueryUserIdInterface() {
            @Override
            public void success(ArrayList<QueryUserIdBean> userIdBeans) {
                if (userIdBeans != null && userIdBeans.size() > 0) {
                    ArrayList<String> sourceIds = new ArrayList<>();
                    for (int i = 0; i < userIdBeans.size(); i++) {
                        QueryUserIdBean queryUserIdBean = userIdBeans.get(i);
                        // Only WECHAT-sourced IDs are collected; for example, results of WECHAT,
                        // EQUIPMENT and WECHAT give two IDs.
                        if (TextUtils.equals(queryUserIdBean.sourceType, "WECHAT")) {
                            sourceIds.add(queryUserIdBean.id);
                        }
                    }
                    if (sourceIds.size() > 0) {
                        // Unbinds them from the currently saved user ID rather than the userId
                        // argument, with no callback, and only when at least one was found.
                        BaseLoginModelRequest.unBindUserAnonymous(sourceIds, CpsUserHelper.getUserId(), null);
                    }
                }

            }

            @Override
            public void fail(String msg) {

            }
        });
    }


}
