/*
 * Holds the login module's process-wide settings and state in static fields, and drives one-key
 * login startup. LoginConfig writes most of these fields during app setup. initTxLogin then starts
 * the SDK; on success, txPreLogin prefetches the phone number and either opens the one-key page or
 * falls back to CpsLoginRoute.navigation2VerifyLogin. The shared flag mNeedPreLogin records
 * whether a login page must be shown once these asynchronous steps finish, and it is cleared
 * before every fallback navigation. initLifeCycle tracks whether LoginAuthActivity is alive
 * through isOneKeyDestroySuccess, and buildPrivacyAgreementStr turns privacyAgreement into
 * clickable agreement text.
 */
package com.renmerio.login.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import com.renmerio.login.R;
import com.renmerio.login.entity.PrivacyAgreementEntity;
import com.renmerio.login.utils.StringUtil;
import com.renmerio.login.utils.TxLoginInitUtl;
import com.renmerio.login.widget.LoginClickableSpan;
import com.renmerio.login.widget.OneKeyQuickLogin;
import com.cmic.sso.sdk.view.LoginAuthActivity;
import com.rich.oauth.callback.InitCallback;
import com.rich.oauth.callback.PreLoginCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GlobalConfiguration {
    /**********************************************通用***********************************************/
    public static CpsAnalysisCallBack analysisCallBack;
    /**
     * 是否强制登录
     */
    public static boolean isMandatoryLogin = false;

    public static Application application;

    /**
     *   隐私协议--点击回调
     */
    public static PrivacyAgreementCallBack privacyAgreementCallBack;

    /**
     * Builds new entities on each call, so restoring the defaults never reuses entities whose
     * start and end offsets an earlier buildPrivacyAgreementStr call wrote.
     */
    private static List<PrivacyAgreementEntity> defaultPrivacy(){
        List<PrivacyAgreementEntity> list = new ArrayList<>();
        list.add(new PrivacyAgreementEntity("《薯片平台服务协议》","https://www.baidu.com"));
        list.add(new PrivacyAgreementEntity("《服务隐私协议》","https://www.baidu.com"));
        return list;
    }

    /**
     * Read by buildPrivacyAgreementStr and replaced wholesale by setPrivacyList rather than edited
     * in place.
     */
    public static List<PrivacyAgreementEntity> privacyAgreement = defaultPrivacy();

    public static UserInfoCallback userInfoCallback;

    public static ContactServiceCallBack contactServiceCallBack;

    /**
     * Replaced by LoginConfig.setAnalysisCodeMap, which ignores null; headMap is replaced by
     * setHashMapHead, which keeps whatever it is given.
     */
    public static Map<AnalysisCodeEnum,String> analysisCodeMap = new HashMap<>();
    public static Map<String,String> headMap = new HashMap<>();

    /**
     *   登录按钮背景
     */
    public static int btnDrawableRes = R.drawable.bg_login_btn;
    /**
     *   设置一键登录的logo
     */
    public static String drawableName = "ic_login_one_key";
    /**
     *   主题颜色--默认蓝色
     */
    private static String btnColor = "#4973F5";

    /**
     * LoginConfig.setColorTheme calls this only after the value passes its "#" check; it does not
     * touch LOGIN_BTN_COLOR.
     */
    public static void setBtnColor(String btnColor) {
        GlobalConfiguration.btnColor = btnColor;
    }

    /**
     *   系统code
     */
    public static String sysCode = "crisps-app";
    public static String sysSecret = "YOUR_SYS_SECRET";
    public static String deviceNo = "";


    public static String platformType = "COMDIC_PLATFORM_CRISPS";
    public static String userType = "ORDINARY_USER";
    /**
     * True for the default code, which is also what LoginConfig.setPlatformType writes for
     * CONSUMER_PLATFORM.
     */
    public static boolean isSp() {
        return GlobalConfiguration.platformType.equals("COMDIC_PLATFORM_CRISPS");
    }
    public static boolean isQds() {
        // True for the two codes that setPlatformType writes for QDB_PLATFORM and QDS_PLATFORM.
        return GlobalConfiguration.platformType.equals("COMDIC_PLATFORM_QIDABAO") || GlobalConfiguration.platformType.equals("COMDIC_PLATFORM_QIDASHUN");
    }
    //一键登录业务id
    public static String LOGIN_BUSINESS_ID = "YOUR_LOGIN_BUSINESS_ID";

    /**
     *   一键登录按钮颜色
     */
    public static int LOGIN_BTN_COLOR = Color.parseColor("#4973F5");
    /**
     *   隐私条例--设置列表，只保留名称和链接都不为空的条目，列表为空时恢复默认
     */
     public static void setPrivacyList(List<PrivacyAgreementEntity> list){
        // Null or empty input restores the two defaults. Otherwise, items with an empty name or
        // link are dropped, so input where every item fails leaves privacyAgreement empty, and
        // buildPrivacyAgreementStr then renders only the prefix.
        if(null != list && list.size()>0){
            List<PrivacyAgreementEntity> agreementEntities = new ArrayList<>();
            for (PrivacyAgreementEntity item:list){
                if(!StringUtil.isEmpty(item.getPrivacy())
                && !StringUtil.isEmpty(item.getPrivacyUrl())){
                    agreementEntities.add(item);
                }
            }
            privacyAgreement = agreementEntities;
        }else {
            privacyAgreement = defaultPrivacy();
        }
     }

    /**************************************登录的必须参数******************************************/

     //用户id
     public static volatile String userId;
     //用户token
     public static volatile String token;
     //手机号
     public static volatile String phone;
     //登录名称
     public static volatile String loginAppName;

    public static String accountId;

     /**
      * Set by LoginConfig.setNetWorkDomainName, which also saves it to MMKV; empty names never
      * reach it.
      */
     public static String netWorkDomainName;
    /***************************************登录的常用参数*****************************************/
    public static String PASSWORD_RULE="0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~";

    /** The text less every character that PASSWORD_RULE does not hold, wherever it stands. */
    public static String keepPasswordChars(CharSequence s) {
        StringBuilder allowed = new StringBuilder();
        // Each char is tested as a one-character string against PASSWORD_RULE. For example, "ab
        // c中1" yields "abc1", because the space and the Chinese character are not in the rule.
        for (int i = 0; i < s.length(); i++) {
            String c = String.valueOf(s.charAt(i));
            if (PASSWORD_RULE.contains(c)) {
                allowed.append(c);
            }
        }
        return allowed.toString();
    }
    //密码强度验证
    public static volatile boolean checkPwSecurity = false;

    /**
     * Chooses between CpsTxBLoginUtil and CpsTxLoginUtil in the lifecycle hooks; set through
     * LoginConfig.isAbTest.
     */
    public static boolean isAbTest = false;

    //是否需要预登录获取手机号
    public static volatile boolean mNeedPreLogin = false;
    //登录时间间隔--1.6秒禁止用户乱点
    private static long mGetPhoneTime = 0L;

    /**
     * Gates loginLog output; set through LoginConfig.setDebug.
     */
    public static boolean mDebug = false;

    //一键登录授权页是否已销毁
    public static boolean isOneKeyDestroySuccess = true;

    /**
     * Called once from the LoginConfig constructor. Registering again would add a second listener,
     * so every hook would run twice.
     */
    public static void initLifeCycle(Application app){
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // Marks the auth page as alive, so a later successful prefetch takes the
                // verify-login route instead of opening a second one-key page; then passes the
                // activity to the util selected by isAbTest.
                if(activity instanceof LoginAuthActivity){
                    isOneKeyDestroySuccess = false;
                    if(isAbTest){
                        CpsTxBLoginUtil.onTxOneKeyLoginAnalysis(activity);
                    }else {
                        CpsTxLoginUtil.onTxOneKeyLoginAnalysis(activity);
                    }
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Runs for every resumed activity, not just LoginAuthActivity, so the util
                // receives each one.
                if(isAbTest){
                    CpsTxBLoginUtil.updateTxLoginUi(activity);
                }else {
                    CpsTxLoginUtil.updateTxLoginUi(activity);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Lets txPreLogin open the one-key page again.
                if(activity instanceof LoginAuthActivity){
                    isOneKeyDestroySuccess = true;
                }
            }
        });
    }

    public static void initOneQuickLogin(Context context,String businessId){
        // Prefetches without asking for a login page afterwards.
        initTxOneQuickLogin(context,businessId,false);
    }

    /**
     *   腾讯闪验--一键登录
     * @param context
     */
    public static void initTxOneQuickLogin(Context context,String businessId,boolean isNeedLogin){
        // Set first, so that pending init or prefetch callbacks, which read the shared flag, act
        // on this call's intent.
        mNeedPreLogin = isNeedLogin;
        boolean isInitSuccess = TxLoginInitUtl.isInitSuccess();
        loginLog("是否初始化成功>:"+isInitSuccess);
        if(isInitSuccess){
            //预取号进行中则不重复发起
            if(TxLoginInitUtl.isPrePhoneIng()){
                return;
            }
            //发起预登录
            txPreLogin(context,isNeedLogin);
        }else {
            // If an init started by initTxLogin is still running, its success callback will
            // prefetch using the mNeedPreLogin value just set.
            if(TxLoginInitUtl.isInitIng()){
                return;
            }
            // Not initialised and not initialising: start init with no callback, so nothing
            // prefetches when it completes, and show the verify-login route right away.
            mNeedPreLogin = false;
            TxLoginInitUtl.init(context,businessId,null);
            CpsLoginRoute.navigation2VerifyLogin();
        }
    }

    /**
     *   腾讯闪验--初始化
     * @param context --上下文
     * @param businessId --登录id
     */
    public static void initTxLogin(Context context,String businessId){
        loginLog("调用初始化,是否需要登录:"+mNeedPreLogin);
        // Without a network, SDK init is skipped; if a page was awaited, the verify-login route is
        // shown instead.
        boolean b = checkNetworkState(context);
        if(b){
            loginLog("初始化start");
            TxLoginInitUtl.init(context,businessId, new InitCallback() {
                @Override
                public void onInitSuccess() {
                    loginLog("初始化:成功");
                    // Reads mNeedPreLogin when the callback fires, so an initTxOneQuickLogin call
                    // made while init was running decides whether a page opens.
                    GlobalConfiguration.txPreLogin(context,mNeedPreLogin);
                }

                @Override
                public void onInitFailure(String msg) {
                    loginLog("初始化:失败>:"+msg);
                    // Clears the flag before navigating, so later callbacks do not open a second
                    // page.
                    if(mNeedPreLogin){
                        mNeedPreLogin = false;
                        CpsLoginRoute.navigation2VerifyLogin();
                    }
                }
            });
        }else {
            loginLog("初始化--无网，终止初始化");
            if(mNeedPreLogin){
                mNeedPreLogin = false;
                CpsLoginRoute.navigation2VerifyLogin();
            }
         }
    }

    /**
     *  腾讯闪验--预登录
     * @param context
     * @param isNeedLogin
     */
    private static void txPreLogin(Context context,boolean isNeedLogin){
        long currentTimeMillis = System.currentTimeMillis();
        // Throttle: a call less than 1600 ms after the last accepted one is dropped. For example,
        // after a call accepted at 10000 ms, a call at 11000 ms (interval 1000) is dropped and one
        // at 11700 ms passes. mGetPhoneTime starts at 0, so the first call passes.
        long interVal = currentTimeMillis - mGetPhoneTime;
        loginLog("预登录时间间隔>:"+interVal);
        if(interVal<1600){
            // A dropped call that needed a page falls back to the verify-login route rather than
            // showing nothing.
            if(isNeedLogin) {
                mNeedPreLogin = false;
                CpsLoginRoute.navigation2VerifyLogin();
            }
            return;
        }
        // Only accepted calls move the timestamp, so repeated dropped taps do not extend the wait.
        mGetPhoneTime = currentTimeMillis;
        loginLog("发起预登录>>:是否需要登录>:"+isNeedLogin);
        TxLoginInitUtl.txPreLogin(new PreLoginCallback() {
            @Override
            public void onPreLoginSuccess() {
                loginLog("发起预登录:预登录成功，是否需要登录:"+mNeedPreLogin);
                // Decides on the shared flag, not the captured isNeedLogin, so the latest caller's
                // intent wins; while an auth page is still alive, the verify-login route replaces
                // a second one-key page.
                if(mNeedPreLogin) {
                    if(isOneKeyDestroySuccess){
                        OneKeyQuickLogin.toTxOneKeyQuick(context);
                    }else {
                        mNeedPreLogin = false;
                        CpsLoginRoute.navigation2VerifyLogin();
                    }
                }
            }

            @Override
            public void onPreLoginFailure(String msg) {
                loginLog("发起预登录:预登录失败:"+msg+"，是否需要登录:"+isNeedLogin);
                //是否需要登录--跳转登录框
                if(mNeedPreLogin) {
                    mNeedPreLogin = false;
                    CpsLoginRoute.navigation2VerifyLogin();
                }
            }
        });
    }

    private static boolean checkNetworkState(Context context) {
        boolean flag = false;
        //得到网络连接信息
        try {
            // Returns false when no active network exists or when getting the service throws; the
            // exception is printed and swallowed.
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            //去进行判断网络是否连接
            if (manager.getActiveNetworkInfo() != null) {
                flag = manager.getActiveNetworkInfo().isAvailable();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return flag;
    }

    public static void loginLog(String msg){
        // Logs under the "Login" tag only while mDebug is set.
        if(GlobalConfiguration.mDebug) {
            Log.d("Login","一键登录日志:"+msg);
        }
    }

    public static SpannableString buildPrivacyAgreementStr(Activity activity) {
        // Uses the default prefix and colour, no extra leading clause, and trailing padding.
        return buildPrivacyAgreementStr(activity, "", "", "",0);
    }

    /**
     * 我已阅读并同意
     * @param privacyStr 前缀文字，为空时使用默认文字
     * @param first 额外放在最前面的协议名称
     * @param path 额外协议的链接
     * @param colorId 协议文字颜色，为0时使用默认颜色
     */
    public static SpannableString buildPrivacyAgreementStr(Context context, String privacyStr, String first, String path, int colorId) {
        // Adds the trailing blank padding by default.
        return buildPrivacyAgreementStr(context,privacyStr,first,path,colorId,true);
    }

    public static SpannableString buildPrivacyAgreementStr(Context context, String privacyStr, String first, String path, int colorId,boolean isAddBlank) {
        // Builds the prefix followed by the clauses with separators, records each clause's
        // character range on its entity, then places a LoginClickableSpan and a colour span over
        // each range.
        List<PrivacyAgreementEntity> clauseEntityList = GlobalConfiguration.privacyAgreement;//默认条例
        String pre = TextUtils.isEmpty(privacyStr) ? "我已阅读并同意":privacyStr;
        String blank ;
        if(isAddBlank){
            blank = "                                               ";
        }else {
            blank = "";
        }
        StringBuilder builder = new StringBuilder(pre);
        // A non-empty first creates a new list with that clause ahead of the configured ones; the
        // privacyAgreement list itself keeps its members.
        if(!TextUtils.isEmpty(first)){
            clauseEntityList = new ArrayList<>();
            clauseEntityList.add(new PrivacyAgreementEntity(first,path));
            clauseEntityList.addAll(GlobalConfiguration.privacyAgreement);
        }

        for(int i = 0;i<clauseEntityList.size();i++){
            PrivacyAgreementEntity item = clauseEntityList.get(i);
            String formatPrivacy = item.getPrivacy();
            builder.append(formatPrivacy);
            item.setPrivacy(formatPrivacy);
            // pre holds the text built so far, so each range starts at the current length.
            // Example: with prefix "我已阅读并同意" (7 chars) and clauses of 10 and 8 chars, the first
            // clause spans 7–17, "和" brings the length to 18, and the second spans 18–26.
            item.setStartLength(pre.length());
            item.setEndLength(pre.length()+formatPrivacy.length());
            // Separators: "和" follows the first clause and "以及" follows the second, each only when
            // more clauses come after; from the third clause on, nothing is inserted.
            if(i==0&&i!=clauseEntityList.size()-1){
                builder.append("和");
            }
            if(i==1&&i!=clauseEntityList.size()-1){
                builder.append("以及");
            }
            pre = builder.toString();
        }
        String privacy2 = builder.toString()+blank;

        SpannableString spannableString = new SpannableString(privacy2);
        // An empty list yields only the prefix and padding, with no spans.
        if(clauseEntityList.size() > 0){
            for (Object object : clauseEntityList) {
                PrivacyAgreementEntity item =(PrivacyAgreementEntity)object;
                //端点击事件
                spannableString.setSpan(new LoginClickableSpan(context,item), item.getStartLength()
                        , item.getEndLength(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                //设置端点文字颜色
                spannableString.setSpan(new ForegroundColorSpan(colorId == 0?Color.parseColor("#555555"):colorId),
                        item.getStartLength(), item.getEndLength(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        return spannableString;
    }

}
