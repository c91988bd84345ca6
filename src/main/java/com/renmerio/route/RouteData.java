/*
 * Gathers route path strings for the app's modules as interface constants, which are implicitly
 * public, static and final. Most paths take the form /group/page. Several are built by joining a
 * group constant with a suffix, so changing a group constant moves every path derived from it.
 * Nested interfaces sort routes by feature and read the outer constants directly. Every value is a
 * compile-time constant, so callers in other modules get the string inlined and must be recompiled
 * to see a changed value.
 */
package com.renmerio.route;

public interface RouteData {
    /**
     * chips配置模块根路由
     */
    String APP_SET_GROUP = "/dggAppSet";
    /**
     * These three share the "/dggAppSet" prefix of APP_SET_GROUP as literal text, so they do not
     * follow changes to that constant.
     */
    String APP_SET_PROVIDER = "/dggAppSet/appSet";
    String APP_SET_HTTPCLIENT = "/dggAppSet/OkHttpClientProviderImpl";
    String APP_SET_PERMISSION = "/dggAppSet/permission";

    /**
     * 抽取 dg_gg_sdk 的公共方法（IAppCommonProvider）
     */
    String APP_LIB_COMMON = "/dggAppSet/appCommon";


    /**
     * 登录模块
     */
    String LOGIN_PROVIDER = "/dgglogin/loginprovider/login";
    /**
     * Sits beside LOGIN_PROVIDER under the same "/dgglogin/loginprovider" prefix, written out in
     * full.
     */
    String WORTH_LOGIN_PROVIDER = "/dgglogin/loginprovider/worthlogin";


    /**
     * 个人中心
     */
    String INDIVIDUAL_GROUP = "/dggindividual";
    String INDIVIDUAL_FRAGMENT = "/dggindividual/individualfragment";
    String INDIVIDUAL_PROVIDER = "/dggindividual/provider";
    String INDIVIDUAL_PJ_AC = "/dggindividual/PjDialogActivity";
    String INDIVIDUAL_HOME_PJ_AC = "/dggindividual/HomePjDialogActivity";

    /**
     * Redeclares INDIVIDUAL_GROUP with the same value as the outer field; inside this interface
     * the simple name refers to this copy.
     */
    interface Individual {
        /**
         * 贷金个人中心
         */
        String INDIVIDUAL_GROUP = "/dggindividual";

        /**
         * 需求提交弹窗
         */
        String INDIVIDUAL_RELEASE_REQUIREMENTS = "/dggindividual/ReleaseRequirements";
    }

    /**
     * 首页
     */
    String HOME_GROUP = "/dgghome";
    String HOME_V2_GROUP = "/dgghomev2";
    /**
     * Resolves to "/dgghomev2/homev5fragment".
     */
    String HOME_V5_FRAGMENT = HOME_V2_GROUP + "/homev5fragment";
    String CITY_GROUP = "/dggcity";
    /**
     * Resolves to "/dggcity/cityprovider/city".
     */
    String CITY_PROVIDER = CITY_GROUP + "/cityprovider/city";
    String HOME_TOOLS = "/home/tools";


    /**
     * 视频直播
     */
    String LIVE_GROUP = "/dgglive";

    interface Live {
        /**
         * 服务 直播间，视频列表，短视频
         */
        String LIVE_PROVIDER = LIVE_GROUP + "/liveProvider";
        /**
         * Field name is lowercase; resolves to "/dgglive/videos".
         */
        String videos = LIVE_GROUP + "/videos";
        /**
         * 视频直播播放界面
         */
        String VIDEO_HOME_FRAGMENT = LIVE_GROUP + "/videohomefragment";
        /**
         * 直播浏览界面
         */
        String VIDEO_LIVE_BROWSE_FRAGMENT = LIVE_GROUP + "/livebrowsefragment";
        /**
         * These three resolve under "/dgglive/", e.g. "/dgglive/ClassroomFragment".
         */
        String VIDEO_SHORT_VIDEO = LIVE_GROUP + "/ChipsShortVideoFragment";
        String VIDEO_SMALL_VIDEO = LIVE_GROUP + "/ChipsSmallVideoFragment";
        String VIDEO_CLASSROOM = LIVE_GROUP + "/ClassroomFragment";
    }


    /**
     * im 组件化跳转路径
     */
    String IM_GROUP = "/dggim";
    /**
     * Resolves to "/dggim/provider"; the next line adds an "/sdk" level, giving
     * "/dggim/sdk/provider".
     */
    String IM_PROVIDER = IM_GROUP + "/provider";
    String IM_SDK_PROVIDER = IM_GROUP + "/sdk/provider";


    /**
     * 父容器主页面 依赖父容器 跳转个人页面
     */
    String MAIN_PROVIDER = "/main/provider";

    /**
     * 组件化 图片加载库
     */
    String IMAGE_LOADER_PROVIDER = "/image/Loader/provider";

    /**
     * 亮点商品
     */
    String SAVVY_GROUP = "/dggsavvy";
    /**
     * Built from the outer SAVVY_GROUP, this resolves to "/dggsavvy/savvyprovider/savvy".
     */
    String SAVVY_PROVIDER = SAVVY_GROUP + "/savvyprovider/savvy";
    String SAVVY_HOME_FRAGMENT_CLOSE_FOLD = SAVVY_GROUP + "/home/close_fold";

    /**
     * Declares its own SAVVY_GROUP, which shadows the outer one; RECOMMEND, FOLLOW and SEARCH
     * build on this inner copy, while PLANNER is a literal.
     */
    interface Savvy {
        /**
         * 招商人 组件化跳转招商人首页
         */
        String PLANNER = "/dggsavvy/home/planner";

        /**
         * 亮点推荐 账号首页
         */
        String SAVVY_GROUP = "/dggsavvy";
        /**
         * Resolves to "/dggsavvy/home/Recommend".
         */
        String RECOMMEND = SAVVY_GROUP + "/home/Recommend";

        /**
         * 亮点关注 账号首页
         */
        String FOLLOW = SAVVY_GROUP + "/home/Follow";


        /**
         * 亮点关注 搜索页面
         */
        String SEARCH = SAVVY_GROUP + "/home/Search";
    }


    /**
     * 订单模块
     */
    String ORDER_GROUP = "/dggorder";
    String ORDER_PROVIDER = "/dggorder/provider";

    /**
     * 商品模块
     */
    String PRODUCT_GROUP = "/product";
    String PRODUCT_PROVIDER = "/product/provider";

    /**
     * 贷金改造业务流
     * 分类 广告页 等
     */
    String REFORM_GROUP = "/reform/flutter";
    String REFORM_FRAGMENT_CLASSIFY = "/reform/flutter/fragmentClassify";
    String REFORM_CLASSIFY_CHILD = "/reform/flutter/AllClassifyChild";

    /**
     * pay模块 支付主模块
     * 支付成功后跳转页面  支付界面
     */
    String PAY_GROUP = "/dgg_pay";
    /**
     * Resolves to "/dgg_pay/provider"; PAY_ID_PROVIDER resolves to "/dgg_pay/idProvider".
     */
    String PAY_PROVIDER = PAY_GROUP + "/provider";
    String PAY_ID_PROVIDER = PAY_GROUP + "/idProvider";

    /**
     * 弹窗module实现模块
     */
    interface Dialog {
        /**
         * 弹窗module
         */
        String DIALOG_GROUP = "/chipsDialog";
        /**
         * 个人中心切换律师弹窗界面
         */
        String INDIVIDUAL_CHANGE_PLANNER_DIALOG = DIALOG_GROUP + "/ChangePlannerDialog";
        /**
         * 需求提交弹窗
         */
        String INDIVIDUAL_RELEASE_REQUIREMENTS = DIALOG_GROUP + "/ReleaseRequirements";


        /**
         * 权限弹窗
         */
        String COMMON_NO_PERMISSION_TIP_DIALOG = DIALOG_GROUP + "/noPermissionTipDialog";

    }

    /**
     * 原生层专属设置
     */
    interface My {
        /**
         * 原生专属界面
         */
        String BASE_PATH = "/my/android/";
        /**
         * 我的account界面
         */
        String PATH_ACCOUNT_ACTIVITY = BASE_PATH + "AccountActivity";

        /**
         * 原生层debug界面
         */
        String PATH_DEBUG_ACTIVITY = BASE_PATH + "DebugActivity";

    }

    /**
     * Fields here use lowercase names; buglyProvider resolves to "/buygly/provider".
     */
    interface Bugly {
        /**
         * 组件化获取 BUGLY Provider
         */
        String buglyGroup = "/buygly";
        String buglyProvider = buglyGroup + "/provider";

    }

    /**
     * 弹窗组件
     */
    String APP_URL_DIALOG = "/cpsCommon/ActivityHintDialog";

    /**
     * 配置个性推荐 组件化跳转个性推荐界面
     */
    String INDIVIDUAL_APP_SET_PERSONALIZED_RECOMMEND = INDIVIDUAL_GROUP + "/personalizedRecommend";


    /**
     * 配置 式样组件化
     */
    String APP_DCGG_PROVIDER = APP_SET_GROUP + "/dcgg";

    /**
     * Literal path under "/content", outside every group constant above.
     */
    String PAGE_PUBLISH_HOME = "/content/publish_home";

}
