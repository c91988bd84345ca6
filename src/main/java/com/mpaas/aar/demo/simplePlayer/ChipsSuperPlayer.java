/*
 * The playback contract that ChipsPlayerImpl implements. Callers start with play, control playback
 * with pause, resume, seek and rate, and receive callbacks through setObserver.
 */
package com.mpaas.aar.demo.simplePlayer;

import com.tencent.rtmp.TXLivePlayer;

public interface ChipsSuperPlayer {

    // 开始播放
    void play(String playUrl,int mStartTime);

    // 暂停播放
    void pause();

    // 恢复播放
    void resume();

    // 停止播放
    void stop();

    // 重新开始
    void reStart();

    // 获取播放器状态
    int getPlayState();

    /**
     * ChipsPlayerImpl passes this value unchanged to the player's seek.
     */
    void seek(int currentTime);

    int getSeek();

    void snapshot(TXLivePlayer.ITXSnapshotListener listener);

    void setRate(float rate);

    void setLoop(boolean isLoop);

    void setObserver(SuperPlayerObserver observer);

    void setMirror(boolean isMirror);

    void destroy();
}
