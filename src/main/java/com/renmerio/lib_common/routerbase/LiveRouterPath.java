/*
 * Route path constants for live and video pages. Several are built on BASE_LIVE_PATH; for example,
 * LIVE_RESERVE_DETAIL is "/lives/android/reserveDetails". LIVE_AUDIENCE and LIVE_PLAYBACK use a
 * separate "/live" prefix.
 */
package com.renmerio.lib_common.routerbase;

public interface LiveRouterPath {
    String BASE_VIDEO_HOME = "/video/chips/home";
    String BASE_LIVE_PATH = "/lives/android/";//前缀
    /**
     * 直播观众页面
     */
    String LIVE_AUDIENCE = "/live/audience";
    /**
     * 直播预约详情
     */
    String LIVE_RESERVE_DETAIL = BASE_LIVE_PATH + "reserveDetails";
    /**
     * 直播回播页面
     */
    String LIVE_PLAYBACK = "/live/PlayBackActivity";

    /**
     * 直播搜索记录
     */
    String LIVE_SEARCH_RECORD = BASE_LIVE_PATH + "liveSearchRecord";
    /**
     * 直播搜索结果
     */
    String LIVE_SEARCH_RESULT = BASE_LIVE_PATH + "liveSearchResult";
    /**
     * 我的预约
     */
    String LIVE_MY_RESERVE = BASE_LIVE_PATH + "liveMyReserve";
}
