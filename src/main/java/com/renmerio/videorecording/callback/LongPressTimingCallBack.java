package com.renmerio.videorecording.callback;

/**
 * Press-to-record lifecycle: start, ticks, then end or too short.
 */
public interface LongPressTimingCallBack {

    /***
     * 开始录制
     */
    void onStart();

    /**
     * 开始计时
     *
     * @param time
     */
    void onRecording(int time);

    /***
     * 录制结束
     * @param time
     */
    void onEnd(int time);

    /**
     * 未达到录制最小时间
     */
    void onLowTime(int time);
}
