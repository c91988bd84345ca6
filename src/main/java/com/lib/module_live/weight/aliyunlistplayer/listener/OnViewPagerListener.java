package com.lib.module_live.weight.aliyunlistplayer.listener;

import android.view.View;

/**
 * Page callbacks for a paging list; release and select callbacks also pass the page's View.
 */
public interface OnViewPagerListener {
    /**
     * 初始化完成
     */
    void onInitComplete();

    /**
     * 释放监听
     *
     * @param isNext   是否是上拉过程中释放
     * @param position 位置下标
     */
    void onPageRelease(boolean isNext, int position, View index);

    /**
     * 选中监听
     *
     * @param position 位置下标
     * @param isBottom 是否滑动到底部
     */
    void onPageSelected(int position, boolean isBottom, View index);
}
