package com.tencent.liteav.demo.superplayer.model;

/**
 * Every callback is an empty method, so a subclass overrides only the events it cares about and
 * inherits silent no-ops for the rest.
 */
public class ListSuperPlayerObserver {

    /**
     * 超级播放器开始播放
     */
    public void onPlayBegin() {

    }

    /**
     * 超级播放器停止播放
     */
    public void onPlayStop() {

    }

    /**
     * 超级播放器loading
     */
    public void onPlayLoading() {

    }

    /**
     * 超级播放器loading end
     */
    public void onPlayLoadingEnd(){}

    /**
     * 第一帧
     */
    public void onFirstFrame(){}

    /**
     * 超级播放器暂停播放
     */
    public void onPlayPause() {

    }

    /**
     * 超级播放器播放进度回调
     *
     * @param currentTimeMillis 当前进度
     * @param durationTimeMillis 总时长
     */
    public void onPlayProgress(long currentTimeMillis, long durationTimeMillis) {

    }

    /**
     * 超级播放器错误回调
     *
     * @param code  错误码
     * @param reason 错误原因
     */
    public void onError(int code,String reason) {

    }
}
