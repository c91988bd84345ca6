/*
 * Public static string constants for the live module. They cover the live API base URL, computed
 * once at class load from the app base URL, and status values for live lists, my-live search
 * filters and reservations. None are final, so an assignment anywhere changes them for every
 * reader.
 */
package com.lib.module_live.util;

import com.renmerio.lib_common.CpsConstant;

public class LiveConstant {
    /**
     * 直播基础链接
     */
    public static String LIVE_URL = CpsConstant.getAppBaseUrl() + "/crisps-c-middle-service-api/";

    /**
     * 直播状态列表 - 全部
     */
    public static String LIVE_STATUS_ALL = "";
    /**
     * Each list status comes as a name and a numeric code; for "all", both are empty.
     */
    public static String LIVE_STATUS_ALL_STATUS = "";
    /**
     * 直播状态列表 - 直播中
     */
    public static String LIVE_STATUS_LIVING = "LIVEING";
    public static String LIVE_STATUS_LIVING_STATUS = "5";
    /**
     * 直播状态列表 - 未开播
     */
    public static String LIVE_STATUS_NOLIVE = "WAIT_LIVE";
    public static String LIVE_STATUS_NOLIVE_STATUS = "3";
    /**
     * 直播状态列表 - 直播已结束
     */
    public static String LIVE_STATUS_LIVED = "LIVE_END";
    /**
     * The numeric codes 5, 3 and 6 match the reservation living, not-started and ended codes
     * below.
     */
    public static String LIVE_STATUS_LIVED_STATUS = "6";

    /**
     * 我的直播列表搜索状态 - 全部
     */
    public static String LIVE_SEARCH_STATUS_ANCHOR = "Anchor";
    /**
     * 我的直播列表搜索状态 - 直播中
     */
    public static String LIVE_SEARCH_STATUS_LIVING = "LIVEING,WAIT_LIVE";
    /**
     * 我的直播列表搜索状态 - 直播已结束
     */
    public static String LIVE_SEARCH_STATUS_LIVED = "LIVE_END";

    /**
     * 预约相关状态常量
     * 待审核
     */
    public static String LIVE_STATUS_RESERVE_PENDING_REVIEW = "1";
    /**
     * 审核未通过
     */
    public static String LIVE_STATUS_RESERVE_REVIEW_REJECTED = "2";
    /**
     * 未开始
     */
    public static String LIVE_STATUS_RESERVE_NO_LIVE = "3";
    /**
     * 直播已取消
     */
    public static String LIVE_STATUS_RESERVE_CANCEL_LIVE = "4";
    /**
     * 直播进行中
     */
    public static String LIVE_STATUS_RESERVE_LIVING = "5";
    /**
     * 直播已结束
     */
    public static String LIVE_STATUS_RESERVE_LIVE_END = "6";
}
