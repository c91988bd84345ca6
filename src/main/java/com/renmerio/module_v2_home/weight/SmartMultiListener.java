/*
 * Supplies empty default bodies for every refresh, load-more and header/footer callback of
 * OnMultiListener except onHeaderMoving, which stays abstract. An implementer, often a lambda
 * since onHeaderMoving is the only abstract method, reacts only to header drag movement and can
 * override any other callback it needs.
 */
package com.renmerio.module_v2_home.weight;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;

public interface SmartMultiListener extends OnMultiListener {
    @Override
    default void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    default void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    default void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    @Override
    void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight);

    @Override
    default void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {

    }

    @Override
    default void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {

    }

    @Override
    default void onHeaderFinish(RefreshHeader header, boolean success) {

    }

    @Override
    default void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    default void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight) {

    }

    @Override
    default void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {

    }

    @Override
    default void onFooterFinish(RefreshFooter footer, boolean success) {

    }
}
