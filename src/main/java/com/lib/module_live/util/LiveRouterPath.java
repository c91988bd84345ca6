/*
 * Holds ARouter paths for live screens; four share the /lives/android/ prefix, while the
 * anchor-centre path sits under the SDK interface group.
 */
package com.lib.module_live.util;

/**
 * @desc 路由路径
 */
public class LiveRouterPath {
    /**
     * Changing this prefix renames the four screen routes built on it.
     */
    private static final String BASE_LIVE_PATH = "/lives/android/";

    /**
     * 我的预约
     */
    public static final String LIVE_MY_RESERVE = BASE_LIVE_PATH + "liveMyReserve";

    /**
     * 直播预约详情
     */
    public static final String LIVE_RESERVE_DETAIL = BASE_LIVE_PATH + "reserveDetails";

    /**
     * 直播搜索记录
     */
    public static final String LIVE_SEARCH_RECORD = BASE_LIVE_PATH + "liveSearchRecord";

    /**
     * 直播搜索结果
     */
    public static final String LIVE_SEARCH_RESULT = BASE_LIVE_PATH + "liveSearchResult";

    /**
     * 到主播中心
     */
    public static final String LIVE_TO_ANCHOR_CENTER = "/livesdk_interface/ToAnchorCenter";

}
