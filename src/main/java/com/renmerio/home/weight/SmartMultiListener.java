/*
 * Convenience form of the SmartRefreshLayout multi-callback listener: every refresh, load-more,
 * state and header or footer callback gets an empty default body except onHeaderMoving.
 * Implementers therefore write only the header drag handler, which receives the drag percent,
 * offset and heights while the header moves, and override any other callback they need.
 */
package com.renmerio.home.weight;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;

public interface SmartMultiListener extends OnMultiListener {
    @Override
    default void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    default void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    default void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * The one method here without a default body, so it is all an implementation must supply; that
     * also lets an implementation be written as a lambda.
     */
    @Override
    void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight);

    @Override
    default void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {

    }

    @Override
    default void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {

    }

    @Override
    default void onHeaderFinish(RefreshHeader header, boolean success) {

    }

    @Override
    default void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

    }

    @Override
    default void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight) {

    }

    @Override
    default void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int maxDragHeight) {

    }

    @Override
    default void onFooterFinish(RefreshFooter footer, boolean success) {

    }
}
