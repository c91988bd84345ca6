/*
 * Process-wide player settings held in one eagerly built instance.
 */
package com.renmerio.superplayer;

/**
 * 播放器的全局设置
 */
public class SuperPlayerGlobalConfig {

    /** 画面铺满（0）或按比例适应（1） */
    public static final int RENDER_MODE_FULL_FILL_SCREEN = 0;
    public static final int RENDER_MODE_ADJUST_RESOLUTION = 1;

    private static final SuperPlayerGlobalConfig INSTANCE = new SuperPlayerGlobalConfig();

    /**
     * Public and mutable, so a change made through getInstance is seen by every reader; the
     * default is 1.
     */
    public int renderMode = RENDER_MODE_ADJUST_RESOLUTION;

    public static SuperPlayerGlobalConfig getInstance() {
        return INSTANCE;
    }
}
