/*
 * Names the player's two screen modes, small and full, and holds no other data.
 */
package com.renmerio.savvy.video.util;

/**
 * 播放器的屏幕模式：小屏或全屏。
 */
public enum AliyunScreenMode {
    Small,
    Full
}
