package com.tencent.liteav.demo.superplayer.model;

import com.tencent.liteav.demo.superplayer.model.entity.PlayImageSpriteInfo;
import com.tencent.liteav.demo.superplayer.model.entity.PlayKeyFrameDescInfo;
import com.tencent.liteav.demo.superplayer.model.entity.VideoQuality;
import com.tencent.rtmp.TXLivePlayer;

import java.util.List;

/**
 * 单个播放器的回调；每个回调都是空实现，子类只覆写关心的事件。
 */
public class SuperPlayerObserver {

    /**
     * 首帧渲染
     */
    public void onFirstPlay() {
    }

    /**
     * 停止播放前，带当前进度与总时长（秒）
     */
    public void onStop(long playCurrentTime, long playTotal) {
    }

    /**
     * 暂停播放前，带当前进度与总时长（秒）
     */
    public void onPause(long playCurrentTime, long playTotal) {
    }

    /**
     * 开始播放
     */
    public void onPlayBegin(String playUrl) {
    }

    /**
     * 暂停
     */
    public void onPlayPause() {
    }

    /**
     * 停止
     */
    public void onPlayStop() {
    }

    /**
     * 加载中
     */
    public void onPlayLoading() {
    }

    /**
     * 播放进度（秒）
     */
    public void onPlayProgress(long current, long duration) {
    }

    /**
     * 跳转
     */
    public void onSeek(int position) {
    }

    /**
     * 清晰度切换开始
     */
    public void onSwitchStreamStart(boolean isSuccess, int index, VideoQuality quality) {
    }

    /**
     * 清晰度切换结束
     */
    public void onSwitchStreamEnd(boolean isSuccess, int index, VideoQuality quality) {
    }

    /**
     * 播放类型变化
     */
    public void onPlayerTypeChange(int playerType) {
    }

    /**
     * 直播时移
     */
    public void onPlayTimeShiftLive(TXLivePlayer player, String url) {
    }

    /**
     * 清晰度列表变化
     */
    public void onVideoQualityListChange(List<VideoQuality> qualityList, VideoQuality quality) {
    }

    /**
     * 雪碧图与关键帧信息变化
     */
    public void onVideoImageSpriteAndKeyFrameChanged(PlayImageSpriteInfo info, List<PlayKeyFrameDescInfo> list) {
    }

    /**
     * 出错
     */
    public void onError(int code, String message) {
    }
}
