/*
 * Enums naming the player's three display modes and four playback states.
 */
package com.renmerio.superplayer;

/**
 * 播放器的显示模式与播放状态
 */
public class SuperPlayerDef {

    public enum PlayerMode {
        WINDOW, FULLSCREEN, FLOAT
    }

    public enum PlayerState {
        PLAYING, PAUSE, LOADING, END
    }
}
