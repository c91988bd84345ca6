package com.renmerio.lib_common.widget;

import android.view.View;

/**
 * Paging callbacks; each page event also passes the view of the page concerned.
 */
public interface OnViewPagerListener {
    /**
     * 初始化完成事件
     */
    void onInitComplete();

    /**
     * 释放页面事件
     * @param isNext 是否是下一页
     * @param position 位置
     */
    void onPageRelease(boolean isNext, int position, View view);

    /**
     * 选中页面事件
     * @param position 位置
     * @param isBottom 是否到底部
     */
    void onPageSelected(int position, boolean isBottom, View view);
}
