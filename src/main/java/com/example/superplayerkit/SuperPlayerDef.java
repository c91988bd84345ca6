package com.example.superplayerkit;

/**
 * Holder class for the player's type, state, display mode and orientation enums.
 */
public class SuperPlayerDef {

    public enum PlayerType {
        VOD,        // 点播
        LIVE,       // 直播
        LIVE_SHIFT, // 直播时移
    }

    public enum PlayerState {
        PLAYING,        // 播放中
        PAUSE,          // 暂停中
        LOADING,        // 加载中
        END,            // 已结束
    }

    public enum PlayerMode {
        WINDOW,     // 小窗口模式
        FULLSCREEN, // 全屏模式
        FLOAT,      // 悬浮窗模式
    }

    public enum Orientation {
        LANDSCAPE,  // 横屏
        PORTRAIT,   // 竖屏
    }

}
