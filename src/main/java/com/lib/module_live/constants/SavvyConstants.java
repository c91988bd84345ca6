package com.lib.module_live.constants;

/**
 * 智汇视频模块相关常量
 */
public interface SavvyConstants {
    //视频流页播放并预加载的数量
    int VIDEO_PRELOAD_NUM = 5;
    //视频流页预加载仍缓存的数量
    int VIDEO_PRELOAD_CACHE_NUM = 5;
    //视频流页callback
    String SAVVY_VIDEO_SCREEN_CALLBACK = "SAVVY_VIDEO_SCREEN_CALLBACK";
    //回到web用户页面
    String SAVVY_TO_WEB_USER_PAGE = "SAVVY_TO_WEB_USER_PAGE";
}
