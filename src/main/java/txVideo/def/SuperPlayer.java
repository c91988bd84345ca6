/*
 * Defines the int codes the player code shares for screen orientation, display mode, host screen,
 * player state and video type. Each group has a source-retained IntDef annotation so lint can
 * check that an int parameter takes a value from that group. The state codes are the values
 * ITXVodPlayObserver passes to updatePlayerState.
 */
package txVideo.def;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Holds nothing but constants; the public no-arg constructor is its only instance member.
 */
public class SuperPlayer {
    public SuperPlayer(){}

    //屏幕方向
    public static final int LANDSCAPE  = 0;     //横屏
    public static final int PORTRAIT   = 1;     //竖屏

    //全屏方式
    public static final int FULLSCREEN = 2;     //全屏
    public static final int FLOAT      = 3;     //悬浮窗
    /**
     * WINDOW is 1, the same value as PORTRAIT, so a mode and an orientation can only be told apart
     * by where the value is used, not by the value itself.
     */
    public static final int WINDOW     = 1;     //小窗口

    // 宿主界面：  播放器所处界面，即：界面入口
    public static final int List             = 4;    //列表页
    public static final int CLASS_WINDOW     = 5;    //详情页 - 竖屏
    public static final int CLASS_FULLSCREEN = 6;    //详情页 - 横屏

    // PLAYER STATE  播放器状态
    public static final int  FIRST_I_FRAME    = 9;   //播放第一帧图片（首屏）
    /**
     * Of the states 9 to 16, ITXVodPlayObserver only ever reports FIRST_I_FRAME, PLAYING, LOADING
     * and END.
     */
    public static final int  PLAYING          = 10;   //正在播放
    public static final int  PAUSE            = 11;   //暂停
    public static final int  LOADING          = 12;   //开始loadind
    public static final int  END              = 13;   //播放结束
    public static final int  ERROR            = 14;   //播放错误
    public static final int  NET_CHANGE       = 15;   //网络变化
    public static final int  LOADING_END      = 16;   //结束loadind

    //视频类型
    public static final int  VOD = 20;
    /**
     * The type codes run from 20 to 23, so they never collide with the mode or state codes.
     */
    public static final int  LIVE = 21;
    public static final int  LIVE_SHIFT = 22;
    public static final int  AUDIO = 23;

    /** 播放器屏幕方向*/
    @IntDef({LANDSCAPE, PORTRAIT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface OrientationInt {}

    /** 播放器的显示模式 */
    @IntDef({WINDOW, FULLSCREEN, CLASS_WINDOW, FLOAT, List, CLASS_FULLSCREEN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayerModeInt {}

    /** 播放器状态 */
    @IntDef({FIRST_I_FRAME, PLAYING, PAUSE, LOADING, END, ERROR, NET_CHANGE, LOADING_END})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayerStateInt {}

    /** 播放类型 */
    @IntDef({VOD, LIVE, LIVE_SHIFT,AUDIO})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayerTypeInt {}

}
