package com.renmerio.videorecording.callback;

/***
 * 剪切视频信息监听
 */
public interface ClippingProgressListener {
    /***
     * 返回开始,结束时间
     * @param startTime
     * @param endTime
     */
    void onProgressChange(int startTime, int endTime);
}
