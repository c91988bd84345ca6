package com.tencent.liteav.demo.superplayer.model;

import com.tencent.liteav.demo.superplayer.model.entity.VideoQuality;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 超级播放器集成接口
 */
public interface ChipsSuperPlayer {

    /**
     * 播放视频直播、点播地址(只播放视频，不包含视频下载缓存等特性)
     *
     * @param path 视频地址
     */
    public void play(String path);

    /**
     * 播放参数设置
     *
     * @param model
     */
    public void play(VideoQuality model);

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
     * 切换码率
     *
     * @param quality
     */
    void switchStream(VideoQuality quality);

    /**
     * 切换播放模式
     *
     * @param playMode 参见Constants的播放模式定义
     */
    public void switchPlayMode(int playMode);

    /**
     * A decoder switch restarts playback, which resumes at the old position on its first frame.
     */
    void enableHardwareDecode(boolean enable);

    int getPlayerType();

    void setPlayerView(TXCloudVideoView videoView);

    void seek(int pos);

    /**
     * The snapshot result arrives through the listener, not as a return value.
     */
    public void snapshot(TXLivePlayer.ITXSnapshotListener listener);

    public void setRate(float playerRate);

    void setMirror(boolean isMirror);

    public String getPlayURL();

    public int getPlayerMode();

    public int getPlayerState();

    /**
     * This takes SuperPlayerObserver, not the ListSuperPlayerObserver used by ChipsListPlayer, so
     * observers are not interchangeable between the two players.
     */
    public void setObserver(SuperPlayerObserver observer);
}
