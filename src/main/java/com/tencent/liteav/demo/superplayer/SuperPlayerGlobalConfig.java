/*
 * Holds process-wide player defaults in one eagerly created instance: how many on-demand videos to
 * cache, the render mode and whether hardware decoding is on.
 */
package com.tencent.liteav.demo.superplayer;

import com.tencent.rtmp.TXLiveConstants;

/**
 * 播放器全局配置：点播缓存条数、渲染模式、硬解开关，新建播放器时读取。
 */
public class SuperPlayerGlobalConfig {

    /**
     * Created once when the class loads. The fields are public and mutable, so a change is seen by
     * every later reader of getInstance.
     */
    private static final SuperPlayerGlobalConfig INSTANCE = new SuperPlayerGlobalConfig();

    /**
     * 点播缓存的最大视频条数
     */
    public int maxCacheItem = 5;

    /**
     * 画面渲染模式，默认按比例适应屏幕
     */
    public int renderMode = TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION;

    /**
     * 是否开启硬件解码
     */
    public boolean enableHWAcceleration = true;

    public static SuperPlayerGlobalConfig getInstance() {
        return INSTANCE;
    }

    private SuperPlayerGlobalConfig() {
    }
}
