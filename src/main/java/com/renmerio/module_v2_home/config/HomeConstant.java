/*
 * Holds home-page constants and environment-specific ids. DomainConfig.with() is asked again on
 * every call, so each result follows the current environment flags. HOME_IM_WINDOW here holds a
 * different value from the field of the same name in HomeCMSConfig.
 */
package com.renmerio.module_v2_home.config;

import com.renmerio.lib_common.DomainConfig;

public class HomeConstant {

    /**
     * 扫码入口
     */
    public static final String HOME_TOOL_BAR_SCAN = "nav_scan";

    /**
     * 首页会话底部tabCode
     */
    public static final String HOME_IM_WINDOW = "home_im_window";

    /**
     * Checks isD() first, then isT(); any other environment gets the third code.
     */
    public static String getHomeImPlannerFirstTypeCode() {
        if (DomainConfig.with().isD()) {
            return "FL20210425163708";
        } else if (DomainConfig.with().isT()) {
            return "FL20211129185219";
        } else {
            return "FL20211208186841";
        }
    }

    /**
     * isP and isR share one id; every other environment gets the other.
     */
    public static String getCardViewPageId() {
        // 首页轮播广告字段配置
        String cardViewPageId;
        if (DomainConfig.with().isP() || DomainConfig.with().isR()) {
            cardViewPageId = "1544293970874490881";
        } else {
            cardViewPageId = "1537679855006597122";
        }
        return cardViewPageId;
    }

    public static String getIndustryCardPageId() {
        // 首页行业卡片页面id配置
        String cardViewIndustryPageId;
        // The isT id is the same one getCardViewPageId returns outside isP and isR.
        if (DomainConfig.with().isT()) {
            cardViewIndustryPageId = "1537679855006597122";
        } else if (DomainConfig.with().isP()) {
            cardViewIndustryPageId = "1575778278053736450";
        } else {
            cardViewIndustryPageId = "1578592069081096193";
        }
        return cardViewIndustryPageId;
    }
}
