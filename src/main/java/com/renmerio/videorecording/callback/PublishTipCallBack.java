/*
 * Signals for blocking and unblocking a screen around network work, including a retry state.
 */
package com.renmerio.videorecording.callback;

public interface PublishTipCallBack {
    /**
     * 网络开始白屏所有操作不可用
     */
    void onTipStart();
    /**
     * 网络结束可操作
     */
    void onTipStop();
    /**
     * 网络开始白屏除开再次合成外操作可用本地数据保存后失败合并再次合成合并图片编辑
     */
    void onTipAgain();

    /**
     * 网络结束白屏清除
     */
    void onTipGone();
}
