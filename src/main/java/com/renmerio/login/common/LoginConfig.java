/*
 * Entry point the host app uses to set up login. init creates a single LoginConfig whose
 * constructor stores the Application and business id in GlobalConfiguration, starts SDK init
 * through initTxLogin, registers the lifecycle hooks and sets up toasts. Every setter writes
 * straight into GlobalConfiguration's static fields and returns this, so settings chain after
 * init. The instance carries no per-instance state; its fields are all static.
 */
package com.renmerio.login.common;

import android.app.Application;
import android.text.TextUtils;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.login.entity.PrivacyAgreementEntity;
import com.renmerio.login.utils.LoginConstant;
import com.renmerio.login.utils.StringUtil;
import com.tencent.mmkv.MMKV;

import java.util.Arrays;
import java.util.Map;

public class LoginConfig {
    /**
     * Double-checked locking; volatile ensures that a thread reading it outside the lock sees a
     * fully built instance.
     */
    private static volatile LoginConfig loginConfig;
    private static boolean isOpenAnonymousIds;

    private static final Object mLock = new Object();

    public static boolean isIsOpenAnonymousIds(){
        return isOpenAnonymousIds;
    }
    /**
     * Only the first call's arguments take effect; later calls return the existing instance and
     * ignore theirs.
     */
    public static LoginConfig init(Application application,String loginBusinessId,boolean isOpenAnonymousIds){
        if(loginConfig == null){
            synchronized (mLock){
                if(loginConfig == null){
                    loginConfig = new LoginConfig(application,loginBusinessId,isOpenAnonymousIds);
                }
            }
        }
        return loginConfig;
    }

    private LoginConfig(Application application, String loginBusinessId,boolean isOpenAnonymousIds) {
        // Application and business id are stored before initTxLogin starts the SDK, which runs
        // with whatever mNeedPreLogin holds at that moment.
        GlobalConfiguration.application = application;
        GlobalConfiguration.LOGIN_BUSINESS_ID = loginBusinessId;
        LoginConfig.isOpenAnonymousIds = isOpenAnonymousIds;
        GlobalConfiguration.initTxLogin(application,loginBusinessId);
        // Registered exactly once, because the constructor runs only once.
        GlobalConfiguration.initLifeCycle(application);
        CpsToastUtils.init(application);
    }



    /**
     *   监听--用户状态自动登录
     * @param callback
     */
    public LoginConfig updateUserInfoCallback(UserInfoCallback callback){
        GlobalConfiguration.userInfoCallback = callback;
        return this;
    }
    /**
     *   添加--埋点
     * @param analysisCallBack
     * @return
     */
    public LoginConfig setAnalysisCallBack(CpsAnalysisCallBack analysisCallBack){
        GlobalConfiguration.analysisCallBack = analysisCallBack;
        return this;
    }


    /**
     *   隐私协议--外部添加即可
     * @param entity
     * @return
     */
    public LoginConfig setConfigurablePrivacyProtocol(PrivacyAgreementEntity... entity) {
        // With no arguments, entity is an empty array, so setPrivacyList restores the defaults;
        // items with an empty name or link are dropped.
        if (entity != null) {
            GlobalConfiguration.setPrivacyList(Arrays.asList(entity));
        }
        return this;
    }

    /**
     *  设置--域名头地址
     * @param name
     * @return
     */
    public LoginConfig setNetWorkDomainName(String name){
        // Empty names are ignored; a valid name is also written to the default MMKV store under
        // LOGIN_HTTP_URL_KEY, so it persists beyond the process.
        if(!StringUtil.isEmpty(name)) {
            GlobalConfiguration.netWorkDomainName = name;
            MMKV.defaultMMKV().putString(LoginConstant.LOGIN_HTTP_URL_KEY, name);
        }
        return this;
    }

    /**
     *  调试--日志
     * @param debug
     * @return
     */
    public LoginConfig setDebug(boolean debug){
        GlobalConfiguration.mDebug = debug;
        return this;
    }

    /**
     *   是否强制登录
     * @param mandatory
     */
    public LoginConfig setMandatoryLogin(boolean mandatory){
        GlobalConfiguration.isMandatoryLogin = mandatory;
        return this;
    }

    /**
     *   设置颜色主题
     * @param color
     * @return
     */
    public LoginConfig setColorTheme(String color){
        // Accepts any value containing "#", such as "#FF0000"; a value like "red" leaves the
        // colour unchanged.
        if(!color.contains("#")){
            return this;
        }
        GlobalConfiguration.setBtnColor(color);
        return this;
    }

    /**
     *   添加--埋点
     * @param map
     * @return
     */
    public LoginConfig setAnalysisCodeMap(Map<AnalysisCodeEnum,String> map){
        // Null keeps the current map; otherwise the caller's own map is stored, not a copy.
        if(null != map){
            GlobalConfiguration.analysisCodeMap = map;
        }
        return this;
    }

    /**
     *   点击隐私--统计
     * @param callBack
     * @return
     */
    public LoginConfig setPrivacyAgreementCallBack(PrivacyAgreementCallBack callBack){
        GlobalConfiguration.privacyAgreementCallBack = callBack;
        return this;
    }

    /**
     *  联系客服--统计
     * @param callBack
     * @return
     */
    public LoginConfig setContactServiceCallBack(ContactServiceCallBack callBack){
        GlobalConfiguration.contactServiceCallBack = callBack;
        return this;
    }

    /**
     *   设置按钮背景---drawable资源
     * @param drawableRes
     * @return
     */
    public LoginConfig setBtnBackground(int drawableRes){
        GlobalConfiguration.btnDrawableRes = drawableRes;
        return this;
    }

    /**
     *   修改一键登录图片
     * @param drawableName
     * @return
     */
    public LoginConfig setOneKeyQuickLogo(String drawableName){
        // An empty name keeps the current logo name.
        if(!TextUtils.isEmpty(drawableName)){
            GlobalConfiguration.drawableName = drawableName;
        }
        return this;
    }


    /**
     *   系统key
     * @param sysCode
     * @return
     */
    public LoginConfig setSysCode(String sysCode){
        GlobalConfiguration.sysCode = StringUtil.avoidNull(sysCode);
        return this;
    }
    /**
     *   头部参数
     * @return
     */
    public LoginConfig setHashMapHead(Map<String,String> head){
        // Stored as given, including null, and shared with the caller.
        GlobalConfiguration.headMap = head;
        return this;
    }
    public LoginConfig sysSecret(String sysSecret){
        GlobalConfiguration.sysSecret = StringUtil.avoidNull(sysSecret);
        return this;
    }

    public LoginConfig setDeviceNo(String deviceNo){
        GlobalConfiguration.deviceNo = StringUtil.avoidNull(deviceNo);
        return this;
    }

    /**
     *   登陆--强度检验
     * @param aBoolean
     * @return
     */
    public LoginConfig setDeviceLoginSecurity(boolean aBoolean){
        GlobalConfiguration.checkPwSecurity = aBoolean;
        return this;
    }

    public enum UserType {ORDINARY_USER,MERCHANT_USER}

    /**
     *   个人--企业
     * @param type
     * @return
     */
    public LoginConfig setUserType(UserType type){
        // Each enum value stores the string of the same name in GlobalConfiguration.userType.
        if(type.equals(UserType.MERCHANT_USER)){
            GlobalConfiguration.userType = "MERCHANT_USER";
        }
        if(type.equals(UserType.ORDINARY_USER)){
            GlobalConfiguration.userType = "ORDINARY_USER";
        }
        return this;
    }

    public enum PlatformType {CONSUMER_PLATFORM,QDB_PLATFORM,QDS_PLATFORM,OPERATIVE_PLATFORM}

    /**
     *   平台
     * @param type
     * @return
     */
    public LoginConfig setPlatformType(PlatformType type){
        // Maps each platform to the code that GlobalConfiguration.isSp and isQds compare against;
        // OPERATIVE_PLATFORM matches neither check.
        if(type == PlatformType.CONSUMER_PLATFORM){
            GlobalConfiguration.platformType = "COMDIC_PLATFORM_CRISPS";
        }
        if(type == PlatformType.QDB_PLATFORM){
            GlobalConfiguration.platformType = "COMDIC_PLATFORM_QIDABAO";
        }
        if(type == PlatformType.QDS_PLATFORM){
            GlobalConfiguration.platformType = "COMDIC_PLATFORM_QIDASHUN";
        }
        if(type == PlatformType.OPERATIVE_PLATFORM){
            GlobalConfiguration.platformType = "COMDIC_PLATFORM_MANAGMENT";
        }
        return this;
    }

    /**
     *   存储token
     * @param token
     * @return
     */
    public LoginConfig setToken(String token) {
        // token passes through StringUtil.avoidNull, while userId and phone below are stored as
        // given.
        GlobalConfiguration.token = StringUtil.avoidNull(token);
        return this;
    }
    public LoginConfig setUserId(String userId) {
        GlobalConfiguration.userId = userId;
        return this;
    }
    public LoginConfig setPhone(String phone) {
        GlobalConfiguration.phone = phone;
        return this;
    }


    /**
     *   应用名称
     * @param loginAppName
     * @return
     */
    public LoginConfig setLoginAppName(String loginAppName) {
        GlobalConfiguration.loginAppName = loginAppName;
        return this;
    }


    public LoginConfig isAbTest(boolean isAbTest) {
        // Selects which util class the lifecycle hooks call for one-key analysis and UI updates.
        GlobalConfiguration.isAbTest = isAbTest;
        return this;
    }
}
