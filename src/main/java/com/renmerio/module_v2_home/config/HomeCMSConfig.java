/*
 * Holds the CMS slot codes the home page uses (ad, navigation, dictionary and content codes) as
 * fields of an interface, which makes each one implicitly public static final. The arrays near the
 * end gather the codes of each kind that the home page requests together, so a new slot needs its
 * code and, where it belongs, an entry in the matching array. The array fields are final, but
 * their elements can still be reassigned by any caller. Several codes are deprecated, and some of
 * them are still grouped in SCREEN_CODE_LIST.
 */
package com.renmerio.module_v2_home.config;

public interface HomeCMSConfig {
    /**
     * 标题栏右侧导航 扫一扫
     */
    String HOME_TOP_RIGHT_NAV_CODE = "nav100161";
    /**
     * 顶部的售后导航
     */
    String NAV_TOP_REFUND_CODE = "nav100044";
    /**
     * 顶部的滚动广告
     */
    String HOME_TOP_BANNER_CODE = "ad100189";
    /**
     * 顶部的固定导航
     */
    String HOME_FIXED_NAVIGATION_CODE = "nav100050";
    /**
     * 客服入口
     */
    String HOME_SLIDE_NAVIGATION_CODE = "nav100051";
    /**
     * 行业广告
     */
    String HOME_INDUSTRY = "ad100536";
    /**
     * 企业购
     */
    String HOME_QIYEGOU = "ad100764";
    /**
     * 首页消息文案
     */
    String HOME_PAGE_MSG = "CRISPS-C-TRADING-MSG";
    /**
     * 选型锁瓜营销图
     */
    String HOME_SELECTION_AD_CODE = "ad100219";
    /**
     * 裁判文书广告图
     */
    String HOME_ADS_LAW_SERVICE_CODE = "ad100172";
    /**
     * 首页交易数据
     */
    String HOME_ADS_TRANSACTION_CODE = "ad100008";
    /**
     * 首页交易数据
     */
    String HOME_ADS_TRANSACTION_CODE_1225 = "ad100173";
    /**
     * 入金福利
     */
    String HOME_TEN_MILLION_SUBSIDIES = "ad100043";
    /**
     * The explicit modifiers change nothing; every field of an interface already has them.
     */
    public static final String HOME_HOT_RECOMMEND_DIC = "ACTIVITY-GOODS-CATEGORY-4";
    /**
     * 首页客服帮助中心-顶部banner
     */
    String HOME_HELP_SERVICE_BAND_CODE = "ad113182";
    /**
     * 首页客服帮助中心广告
     */
    String HOME_ADS_HELP_SERVICE_CODE = "ad100013";
    /**
     * 首页 省心贸商城-热门服务广告
     */
    String Home_HOT_SERVICE_AD_CODE = "C-SY-RMJY-QF";
    /**
     * 首页 限时特惠
     */
    String HOME_LIMITED_OFFER_AD_CODE = "C-SY-RMJY-XSTH";
    /**
     * 首页 圈文八卦广告bannercode
     */
    String HOME_ADS_QWBT_CODE = "ad100170";
    /**
     * 首页tab V4 我能帮您广告 code
     */
    String HOME_V4_WNTJ = "WNTJ";


    /**
     * 首页 质检信息-feature文章
     */
    String HOME_INFORMATION_FEATURED_CODE = "con100032";

    String HOME_ENTERPRISE_SERVICE_LIVE = "ad100039";
    String ALL_TOOLS = "ALL_TOOLS";
    /**
     * 首页 blyw顶部标签
     */
    String BLYW_CODE = "blyw";
    /**
     * 首页 规矩顶部标签
     */
    String APP_GJ_CODE = "app-gj-sy";


    /**
     * 问卷调查请网信息首页tab页面
     */
    String IM_DCGG_CODE = "cps_app_home_wjdc";

    /**
     * 首页im消息弹窗
     */
    String HOME_IM_WINDOW = "cps_app_home_im_window";

    /**
     * 规划师首页tab 进入新闻列表的code
     */
    String HOME_PLANNER_SCENE_ID = "strategy-first-type";

    /**
     * 规划师首页 咨询问卷
     */
    String HOME_PS_TJ_CODE = "QUESTIONNAIRE-INQUIRY-HOME-PAGE";


    /**
     * Deprecated, but still listed in SCREEN_CODE_LIST below.
     */
    @Deprecated
    String HOME_AD_DIALOG_CODE = "ad100206";

    /**
     * 首页数据广告
     */
    String HOME_BD = "ad100318";

    /**
     * Only the first two of these three codes are placed in COMMODITY_DATA_ADS_LIST.
     */
    String COMMODITY_DATA_ADS_LIST_1 = "ad100174";
    String COMMODITY_DATA_ADS_LIST_2 = "ad100175";
    String COMMODITY_DATA_ADS_LIST_3 = "ad100176";
    /**
     * 首页获取广告信息为了计算广告位当做列表
     */
    String[] COMMODITY_DATA_ADS_LIST = {COMMODITY_DATA_ADS_LIST_1, COMMODITY_DATA_ADS_LIST_2};


    /**
     * 首页短信轮播广告
     */
    String HOME_ADS_XSMS_CODE = "ad100169";

    //首页所拉去的在首页展示的广告code统一定义，定义后使用 code 索引拿去广告数据使用
    String[] ADV_CODE_LIST = {
            HOME_ADS_XSMS_CODE,
            HOME_ADS_QWBT_CODE,
            HOME_ADS_TRANSACTION_CODE_1225,
            HOME_ADS_LAW_SERVICE_CODE,
            HOME_SELECTION_AD_CODE,
            HOME_INDUSTRY,
            HOME_BD,
            HOME_QIYEGOU
    };


    //首页所请求的导航数据
    String[] NAVIGATION_CODE_LIST = {
            HOME_FIXED_NAVIGATION_CODE,
            HOME_SLIDE_NAVIGATION_CODE,
            APP_GJ_CODE,
            NAV_TOP_REFUND_CODE,
            HOME_TOP_RIGHT_NAV_CODE,
            HOME_IM_WINDOW
    };

    //首页所请求后台文案内容数据
    String[] DICTIONARY_CODE_LIST = {HOME_PAGE_MSG};
    //获取feature标题数据
    String[] INFORMATION_CODE_LIST = {HOME_INFORMATION_FEATURED_CODE};

    /**
     * 首页所请求的弹窗数据内容
     */
    @Deprecated
    String SCREEN_AD_20_9_CODE = "ad100229";
    @Deprecated
    String SCREEN_AD_16_9_CODE = "ad100230";

    /**
     * Groups the two deprecated screen codes with the deprecated HOME_AD_DIALOG_CODE.
     */
    @Deprecated
    String[] SCREEN_CODE_LIST = {SCREEN_AD_20_9_CODE, SCREEN_AD_16_9_CODE, HOME_AD_DIALOG_CODE};


    /**
     * 首页圈文八卦图
     */
    @Deprecated
    String HOME_TOP_BANNER_CODE_1 = "ad100171";

    /**
     * 红包banner
     */
    String HOME_RED_ENVELOPE_BANNER_CODE = "ad100194";
}
