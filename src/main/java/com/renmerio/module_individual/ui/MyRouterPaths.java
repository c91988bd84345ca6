/*
 * Holds the route strings for the personal module. Values built on BASE_PATH are router paths
 * inside the app. Values built on the base URL are full addresses under the URL that
 * CpsConstant.getBaseUrl() returns. Every value is fixed once, when the class is initialised.
 */
package com.renmerio.module_individual.ui;

import com.renmerio.lib_common.CpsConstant;

public class MyRouterPaths {

    /**
     * Shared prefix for in-app routes. For example, BASE_PATH + "PersonInfoActivity" gives
     * "/my/android/PersonInfoActivity", and AboutActivity navigates to "/my/android/DebugActivity"
     * under the same prefix.
     */
    private static final String BASE_PATH = "/my/android/";
    /**
     * This field is public and not final, but the constants below read it only during class
     * initialisation, so later assignments do not change them.
     */
    public static String BASE_URL = CpsConstant.getBaseUrl();

    /**
     * Routes for the personal info page and the invite income pages, each a plain suffix on
     * BASE_PATH.
     */
    public static final String PTAH_PERSON_PERSONAL_ACTIVITY = BASE_PATH + "PersonInfoActivity";
    public static final String PERSONAL_INCOME_DETAILS = BASE_PATH + "inviteIncomeDetails";
    public static final String PERSONAL_INCOME_LIST = BASE_PATH + "inviteIncomeList";

    /**
     * Routes for the invite customer list and the recommend pages, again suffixes on BASE_PATH.
     */
    public static final String PERSONAL_INCOME_CUSTOMER_LIST = BASE_PATH + "inviteCustomerList";
    public static final String PERSONAL_INCOME_CUSTOMER_RECOMMEND_LIST = BASE_PATH + "inviteCustomerRecommendList";
    public static final String PERSONAL_INCOME_CUSTOMER_RECOMMEND = BASE_PATH + "inviteCustomerRecommend";


    /**
     * Calls CpsConstant.getBaseUrl() directly instead of reading BASE_URL, so its value does not
     * depend on BASE_URL.
     */
    public static final String PATH_TU_CAO = CpsConstant.getBaseUrl() + "/my/complain";
    //隐私权限
    public static final String PATH_PRIVACY = BASE_URL + "/my/set/privacy";
    //注销账户
    public static final String PATH_LOG_OFF = BASE_PATH + "/logoff";
    /**
     * Qualification and shipping address pages are full URLs built on BASE_URL, not router paths.
     */
    public static final String PATH_CENTER = BASE_URL + "/my/qualification";
    public static final String PATH_SHIPPING_ADDRESS = BASE_URL + "/my/shippingAddress";
    //帮助
    public static final String PATH_HELPER = BASE_URL + "/my/help";

    //设置
    public static final String PTAH_PERSON_SETTING_ACTIVITY = BASE_PATH + "SettingActivity";
    //消息设置
    public static final String PATH_MESSAGE_SETTING = BASE_PATH + "MessageSettingActivity";
    //推荐语
    public static final String PTAH_PERSON_RECOMMENDED_SETTING_ACTIVITY = BASE_PATH + "RecommendedSettingsActivity";
    //账户设置
    public static final String PATH_ACCOUNT_ACTIVITY = BASE_PATH + "AccountActivity";
    //绑定账号
    public static final String PATH_BINDING_ACCOUNT_ACTIVITY = BASE_PATH + "BindingAccountActivity";
    //关于
    public static final String PATH_ABOUT_ACTIVITY = BASE_PATH + "AboutActivity";
    //邀请码
    public static final String PATH_INVITATION_CODED_ACTIVITY = BASE_PATH + "InvitationCodeActivity";
    //————————————————————————————————me-invite 路由开始
    //邀请首页
    public static final String PERSONAL_INVITE_PATH = BASE_PATH + "invite";
    //申请邀请
    public static final String PERSONAL_INVITE_APPLY_PATH = BASE_PATH + "applyInvite";
    //填写邀请人信息
    public static final String PERSONAL_INVITE_APPLY_INPUT_PATH = BASE_PATH + "applyInviteInputInfo";
    //申请成功
    public static final String PERSONAL_INVITE_APPLY_SUCCESS_PATH = BASE_PATH + "applyInviteSuccess";
    //申请其他策略
    public static final String PERSONAL_INVITE_MORE_STRATEGY_PATH = BASE_PATH + "applyMoreStrategy";
    //申请策略详情
    public static final String PERSONAL_INVITE_STRATEGY_DETAILS_PATH = BASE_PATH + "applyStrategyDetails";
    //————————————————————————————————me-invite 路由结束
    //分享海报
    public static final String PERSONAL_INVITE_SHARE_POSTER = BASE_PATH + "inviteSharePoster";
    //分享图文
    public static final String PERSONAL_INVITE_SHARE_ARTICLE = BASE_PATH + "inviteShareArticle";

    /**
     * Routes for the invite clue details screen and the following profile and certification
     * screens.
     */
    public static final String PATH_INVITE_CLUE_DETAILS = BASE_PATH + "InviteClueDetailsActivity";
    //个人信息提交
    public static final String PATH_INVITATION_PERSONAL_PROFILE = BASE_PATH + "PersonalProfileActivity";

    //认证结果
    public static final String PATH_CERTIFICATION_RESULT = BASE_PATH + "CertificationResult";

    //邀请得收益首页
    public static final String PERSONAL_INVITE_BASE_LIST = BASE_PATH+"PERSONAL_INVITE_BASE_LIST";

    /**
     * Remaining router paths. The string that follows BASE_PATH is used exactly as written,
     * including the upper-case one above.
     */
    public static final String PATH_CHANGE_EDIT_TEXT = BASE_PATH+"ChangeEditText";
    //企业认证列表
    public static final String PATH_ENTERPRISE_AUTHENTICATION = BASE_PATH+"EnterpriseAuthentication";
    //企业认证详情
    public static final String PATH_ENTERPRISE_AUTHENTICATION_DETAILS = BASE_PATH+"EnterpriseAuthenticationDetails";
    //企业认证新增或删除修改认证信息
    public static final String PATH_ENTERPRISE_AUTHENTICATION_ADD = BASE_PATH+"AddEnterpriseAuthentication";
}
