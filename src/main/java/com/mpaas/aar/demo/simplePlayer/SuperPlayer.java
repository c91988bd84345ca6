/*
 * Integer constants for window modes, screen orientation, play type and play state.
 * Source-retention IntDef annotations let lint check int parameters against each group.
 */
package com.mpaas.aar.demo.simplePlayer;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Values repeat across groups: PORTRAIT and WINDOW are both 1, and LANDSCAPE is 0. An int's
 * meaning therefore depends on which annotation or field holds it. In this package,
 * ChipsPlayerImpl uses only VOD, PLAYING, LOADING and END.
 */
public class SuperPlayer {

    // MarginLayoutView 外部传入的窗口模式
    public static final int WINDOW = 1;
    // MarginLayoutView 外部传入的全屏模式
    public static final int FULLSCREEN = 2;
    // FLOAT 悬浮窗模式
    public static final int FLOAT = 3;
    //MarginLayoutView 内部列表模式
    public static final int List = 4;

    // 竖屏
    public static final int PORTRAIT = 1;
    // 横屏
    public static final int LANDSCAPE = 0;

    /* 播放类型 */
    // 点播
    public static final int VOD = 20;
    // 直播
    public static final int LIVE = 21;
    // 直播时移
    public static final int LIVE_SHIFT = 22;

    //音频
    public static final int AUDIO = 23;


    /* 播放状态 */
    // 首帧播放
    public static final int FIRST_I_FRAME = 9;
    // 正在播放
    public static final int PLAYING = 10;
    // 播放暂停
    public static final int PAUSE = 11;
    // 缓冲
    public static final int LOADING = 12;
    //缓冲结束
    public static final int LOADING_END = 16;
    // 播放结束
    public static final int END = 13;
    // 播放错误
    public static final int ERROR = 14;
    //网络变更
    public static final int NET_CHANGE = 15;

    /* 窗口模式 */
    // 外部传入的窗口模式
    public static final int CLASS_WINDOW = 5;
    // 外部传入的全屏模式
    public static final int CLASS_FULLSCREEN = 6;

    /**
     * The class holds only static members, so an instance carries no state.
     */
    public SuperPlayer() {
    }

    /**
     * 播放类型:直播、点播
     */
    @IntDef({VOD, LIVE, LIVE_SHIFT, AUDIO})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayerTypeInt {

    }

    /**
     * 播放器状态
     */
    @IntDef({PLAYING, LOADING, PAUSE, END, ERROR, FIRST_I_FRAME, LOADING_END, NET_CHANGE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayerStateInt {

    }

    /**
     * 播放模式：
     * 窗口列表模式WINDOW
     * 全屏全屏模式FULLSCREEN
     * 悬浮窗FLOAT
     */
    @IntDef({WINDOW, FULLSCREEN, FLOAT, List})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayerModeInt {

    }


    /**
     * 屏幕方向  横向  竖向
     */
    @IntDef({LANDSCAPE, PORTRAIT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface OrientationInt {

    }

}
