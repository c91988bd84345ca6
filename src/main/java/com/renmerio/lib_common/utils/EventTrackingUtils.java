/*
 * Thin wrappers that send analytics events through CpsAnalysis. Each wrapper fixes an event name
 * and packs its arguments into a parameter map whose keys end in "_sp". Duration events come in
 * start/end pairs keyed by page code, and the caller must pair them. Only eleClick and boothVisit
 * post their work to a background thread through ThreadUtils; the others call trackEvent on the
 * caller's thread.
 */
package com.renmerio.lib_common.utils;

import com.renmerio.canalysis.CpsAnalysis;

import java.util.HashMap;

/**
 * 埋点工具类
 */
public class EventTrackingUtils {

    /**
     * Sends a single p_pageView event with no parameters.
     */
    public static void viewPage(String pageCode) {
        CpsAnalysis.trackEvent(pageCode, "p_pageView");
    }

    //页面访问时长start事件
    public static void viewPageDurationStart(String pageCode) {
        // Shares the event name p_pageView with viewPage. Close it with viewPageDurationEnd using
        // the same pageCode.
        CpsAnalysis.trackEventStart(pageCode, "p_pageView");
    }

    //页面访问时长end事件
    public static void viewPageDurationEnd(String pageCode) {
        CpsAnalysis.trackEventEnd(pageCode, "p_pageView");
    }


    /*********************平台提供公共点击事件***********************/
    //事件点击
    public static void eleClick(String pageCode, String elementName) {
        // The map is built and sent on a worker thread, and the lambda captures the arguments.
        ThreadUtils.runOnSubThread(() -> {
            HashMap<String, Object> map = new HashMap<>(1);
            map.put("element_name_sp", elementName);
            CpsAnalysis.trackEvent(pageCode, "p_eleClick", map);
        });
    }

    //销售走访
    public static void boothVisit(String pageCode, String roleId, String roleName) {
        ThreadUtils.runOnSubThread(() -> {
            HashMap<String, Object> map = new HashMap<>(2);
            map.put("role_id_sp", roleId);
            map.put("role_name_sp", roleName);
            CpsAnalysis.trackEvent(pageCode, "p_BoothVisit", map);
        });
    }

    //IM点击
    public static void imClick(String pageCode, String IM_consult_type, String roleId, String roleName) {
        // Sends the consult type and role together as one p_IMClick event.
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("consult_type_sp", IM_consult_type);
        map.put("role_id_sp", roleId);
        map.put("role_name_sp", roleName);
        CpsAnalysis.trackEvent(pageCode, "p_IMClick", map);
    }

    //搜索点击
    public static void searchClick(String pageCode, String keywordType, String searchKeyword) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("keyword_type_sp", keywordType);
        map.put("keyword_sp", searchKeyword);
        CpsAnalysis.trackEvent(pageCode, "p_searchClick", map);
    }

    //资讯搜索词
    public static void savvySearchClick(String pageCode, String searchKeyword) {
        // Delegates to searchClick with the keyword type fixed to "资讯".
        searchClick(pageCode, "资讯", searchKeyword);
    }

    //广告点击
    public static void advertClick(String pageCode, String advert_site, String advert_site_code, String advert_name, String advert_number) {
        // recommend_number_sp is always the fixed text "未接入". The parameters are the same as in
        // advertVisit; only the event name differs.
        HashMap<String, Object> map = new HashMap<>(8);
        map.put("recommend_number_sp", "未接入");
        map.put("advert_site_sp", advert_site);
        map.put("advert_site_code_sp", advert_site_code);
        map.put("advert_number_sp", advert_number);
        map.put("advert_name_sp", advert_name);
        CpsAnalysis.trackEvent(pageCode, "p_advertClick", map);
    }

    //广告曝光
    public static void advertVisit(String pageCode, String advert_site, String advert_site_code, String advert_name, String advert_number) {
        HashMap<String, Object> map = new HashMap<>(8);
        map.put("recommend_number_sp", "未接入");
        map.put("advert_site_sp", advert_site);
        map.put("advert_site_code_sp", advert_site_code);
        map.put("advert_number_sp", advert_number);
        map.put("advert_name_sp", advert_name);
        CpsAnalysis.trackEvent(pageCode, "p_advertVisit", map);
    }

    //页面停留时长start
    public static void viewDurationStart(String pageCode) {
        // Uses ViewScreenDuration rather than p_pageView. Close it with viewDurationEnd, not
        // viewPageDurationEnd.
        CpsAnalysis.trackEventStart(pageCode, "ViewScreenDuration");
    }

    //页面停留时长end
    public static void viewDurationEnd(String pageCode) {
        CpsAnalysis.trackEventEnd(pageCode, "ViewScreenDuration");
    }

    /*********************平台提供公共曝光事件***********************/
    public static void contentVisit(String pageCode, HashMap<String, Object> map) {
        // The caller's map is passed through unchanged as the event parameters.
        CpsAnalysis.trackEvent(pageCode, "p_contentVisit", map);
    }

    /*********************平台提供公共点击事件***********************/
    public static void contentClick(String pageCode, HashMap<String, Object> map) {
        CpsAnalysis.trackEvent(pageCode, "p_contentClick", map);
    }
}
