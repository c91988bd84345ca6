/*
 * Callbacks from background-music controls, carrying the music file path, play and loop flags,
 * seek progress and volume for the handler to apply.
 */
package com.renmerio.live.sdk.listener;

public interface BGMClickListener {

    void onPlayClick(String musicPath, boolean isPlay, boolean isLoop);

    void onPauseClick();

    void onResumeClick();

    void onStopClick();

    void onLoopSwitchChanged(String musicPath, boolean status, boolean isMusicPlay);

    void onSeek(int progress);

    void onVolume(int value);

    void onPushSwitchChanged(String musicPath, boolean status, boolean isMusicPlay);
}
