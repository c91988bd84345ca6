/*
 * Contract for a player used in lists, kept apart from ChipsSuperPlayer. Callers set autoPlay and
 * loop, give it a view, and start a URL with play. They then drive playback with pause, resume,
 * seek, rate and mirror, and read the current URL, mode and state back. Events reach one
 * ListSuperPlayerObserver: setObserver attaches it and reSetObserver detaches it.
 */
package com.tencent.liteav.demo.superplayer.model;

import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Savvy列表播放器集成接口
 */
public interface ChipsListPlayer {

    /**
     * 是否自动播放
     *
     * @param autoPlay
     */
    public void autoPlay(boolean autoPlay);

    /**
     * 是否循环播放
     *
     * @param loop
     */
    public void loop(boolean loop);

    /**
     * 播放视频直播、点播地址
     *
     * @param url 视频地址
     */
    public void play(String url);

    /**
     * 重新播放当前视频
     */
    public void reStart();

    /**
     * 暂停播放
     */
    public void pause();

    /**
     * 暂停播放点播
     */
    public void pauseVod();

    /**
     * 恢复播放
     */
    public void resume();

    /**
     * 恢复播放直播
     */
    public void resumeLive();

    /**
     * 停止播放
     */
    public void stop();

    /**
     * 退出播放器
     */
    public void destroy();

    /**
     * 切换播放模式
     *
     * @param playMode 参见Constants的播放模式定义
     */
    public void switchPlayMode(int playMode);

    /**
     * In ChipsListSuperPlayerImpl, this restarts the current URL and seeks back to the old
     * position once the first frame arrives.
     */
    void enableHardwareDecode(boolean enable);


    /**
     * 设置播放器视图
     *
     * @param videoView
     */
    void setPlayerView(TXCloudVideoView videoView);

    /**
     * 拖动
     *
     * @param position
     */
    void seek(int position);

    public void snapshot(TXLivePlayer.ITXSnapshotListener listener);


    public void setRate(float playerRate);

    void setMirror(boolean isMirror);

    public String getPlayURL();

    public int getPlayerMode();

    public int getPlayerState();

    public void setObserver(ListSuperPlayerObserver observer);

    /**
     * Detaches the observer; state changes are still recorded but reach no one.
     */
    public void reSetObserver();

    TXCloudVideoView getVideoView();
}
