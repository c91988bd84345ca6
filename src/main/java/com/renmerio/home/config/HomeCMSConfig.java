/*
 * Holds the cms codes the home screen uses as string constants and groups them into arrays by kind
 * of content: top banners, fixed and sliding navigation, hot and special-offer items, featured
 * information, and splash or dialog ads. Nothing here is computed, so changing one constant
 * changes every array that names it.
 */
package com.renmerio.home.config;

/**
 * Array elements are the constants' values; HOME_ASSET_TRANSACTION has the same value as
 * HOME_HELP_SERVICE_BIA_CODE and is placed in none of the arrays.
 */
public class HomeCMSConfig {
    //顶部条
    public static final String HOME_TOP_BANNER_CODE = "ad100189";
    //首页固定导航区域
    public static final String HOME_FIXED_NAVIGATION_CODE = "nav100131";
    //滑动导航区域
    public static final String HOME_SLIDE_NAVIGATION_CODE = "nav100135";
    //红包提现
    public static final String HOME_RED_ENVELOPE_BANNER_CODE = "ad100194";
    /**
     * Included in ADV_CODE_LIST together with the other banner codes.
     */
    public static final String HOME_HELP_SERVICE_BAND_CODE = "ad113182";
    //我要帮助
    public static final String HOME_HELP_SERVICE_BIA_CODE = "ad113185";
    //资产交易
    public static final String HOME_ASSET_TRANSACTION = "ad113185";
    //十个亿直贴补贴
    public static final String HOME_TEN_MILLION_SUBSIDIES = "ad100043";
    //弹框广告
    public static final String HOME_AD_DIALOG_CODE = "ad100206";
    //企业服务直播banner
    public static final String HOME_ENTERPRISE_SERVICE_LIVE = "ad100039";
    //01、限时特惠: C-SY-RMJY-XSTH  = 01、限时优惠
    public static final String HOME_LIMITED_OFFER_AD_CODE = "C-SY-RMJY-XSTH";
    //02、热门商品普通推荐
    public static final String Home_HOT_SERVICE_AD_CODE = "C-SY-RMJY-QF";
    //首页资讯精选
    public static final String HOME_INFORMATION_FEATURED_CODE = "con100032";
    //20:9闪屏广告图
    public static final String SCREEN_AD_20_9_CODE = "ad100229";
    //16:9闪屏广告图
    public static final String SCREEN_AD_16_9_CODE = "ad100230";
    //首页顶部Banner集合
    public static final String[] ADV_CODE_LIST = {HOME_TOP_BANNER_CODE, HOME_RED_ENVELOPE_BANNER_CODE, HOME_HELP_SERVICE_BAND_CODE, HOME_HELP_SERVICE_BIA_CODE, HOME_HELP_SERVICE_BIA_CODE, HOME_TEN_MILLION_SUBSIDIES, HOME_ENTERPRISE_SERVICE_LIVE};
    //首页固定导航+滑动导航集合
    public static final String[] NAVIGATION_CODE_LIST = {HOME_FIXED_NAVIGATION_CODE, HOME_SLIDE_NAVIGATION_CODE};
    //首页特惠+热门集合  C-SY-RMJY-QF
    public static final String[] DICTIONARY_CODE_LIST = {Home_HOT_SERVICE_AD_CODE, HOME_LIMITED_OFFER_AD_CODE};
    //首页资讯精选集合
    public static final String[] INFORMATION_CODE_LIST = {HOME_INFORMATION_FEATURED_CODE};
    //首页闪屏广告弹窗广告集合
    public static final String[] SCREEN_CODE_LIST = {SCREEN_AD_20_9_CODE, SCREEN_AD_16_9_CODE, HOME_AD_DIALOG_CODE};
}
