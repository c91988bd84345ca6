/*
 * Callback for a paging list: one init notice, then per-page release and selection events with the
 * page view.
 */
package com.renmerio.savvy.ui.widget.aliyunlistplayer.listener;

import android.view.View;

public interface OnViewPagerListener {

    void onInitComplete();

    void onPageRelease(boolean isNext,int position, View view);

    void onPageSelected(int position, boolean isBottom, View view);

}
