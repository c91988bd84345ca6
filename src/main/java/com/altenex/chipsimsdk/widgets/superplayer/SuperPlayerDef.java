package com.altenex.chipsimsdk.widgets.superplayer;

/**
 * 播放器相关定义
 */
public class SuperPlayerDef {
    /**
     * LIVE_SHIFT plays back earlier parts of a live stream.
     */
    public enum PlayerType {
        VOD,        //点播
        LIVE,       //直播
        LIVE_SHIFT, //直播时移
    }

    public enum PlayerState {
        PLAYING,    //正在播放
        PAUSE,      //暂停
        LOADING,    //加载中
        END,        //结束
    }

    /**
     * FLOAT shows the player in a floating window outside the page layout.
     */
    public enum PlayerMode {
        WINDOW,
        FULLSCREEN,
        FLOAT       //悬浮窗口
    }

    public enum Orientation {
        LANDSCAPE,  //横屏
        PORTRAIT,   //竖屏
    }
}
