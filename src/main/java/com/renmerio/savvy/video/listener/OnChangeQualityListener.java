package com.renmerio.savvy.video.listener;

/**
 * 分辨率切换监听
 */
public interface OnChangeQualityListener {
    /**
     * 切换成功
     * @param finalQuality 最终切换的清晰度
     */
    void onChangeQualitySuccess(String finalQuality);

    /**
     * 切换失败
     */
    void onChangeQualityFail(int code,String msg);
}
