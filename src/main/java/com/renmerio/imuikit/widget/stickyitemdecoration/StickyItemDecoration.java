/*
 * Drives a floating group header while the list draws. Each onDraw pass finds the header row at or
 * before the first visible row, hands its position to StickyHeadContainer, and measures how far
 * the next visible header pushes into the floating one. The offset goes to
 * OnStickyChangeListener.onScrollable; onInVisible is called instead when no header comes before
 * the first row.
 */
package com.renmerio.imuikit.widget.stickyitemdecoration;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 让类型为 stickyHeadType 的条目悬浮：滚动时找出当前所在分组交给 StickyHeadContainer，
 * 下一个分组头接近顶部时把悬浮头往上推
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    private final StickyHeadContainer stickyHeadContainer;
    private final int stickyHeadType;
    private OnStickyChangeListener onStickyChangeListener;

    public StickyItemDecoration(StickyHeadContainer stickyHeadContainer, int stickyHeadType) {
        this.stickyHeadContainer = stickyHeadContainer;
        this.stickyHeadType = stickyHeadType;
    }

    public void setOnStickyChangeListener(OnStickyChangeListener onStickyChangeListener) {
        this.onStickyChangeListener = onStickyChangeListener;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // There is nothing to track without an adapter or laid-out children.
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        int firstPosition = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (firstPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // 第一个可见条目之前（含）最近的分组头
        int stickyPosition = -1;
        // If the first visible row is itself a header, that row is chosen.
        for (int i = firstPosition; i >= 0; i--) {
            if (adapter.getItemViewType(i) == stickyHeadType) {
                stickyPosition = i;
                break;
            }
        }
        if (stickyPosition == -1) {
            if (onStickyChangeListener != null) {
                onStickyChangeListener.onInVisible();
            }
            return;
        }
        stickyHeadContainer.onDataChange(stickyPosition);
        // 屏幕上下一个分组头顶到悬浮头时往上推
        int offset = 0;
        int headHeight = stickyHeadContainer.getHeight();
        // Only the first header after the sticky one matters, so the loop breaks on it whether or
        // not it overlaps.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > stickyPosition && position != RecyclerView.NO_POSITION
                    && adapter.getItemViewType(position) == stickyHeadType) {
                if (child.getTop() < headHeight) {
                    // With a header 40 high and the next header's top at 25, the offset is -15;
                    // once that top is at 40 or more, the offset stays 0.
                    offset = child.getTop() - headHeight;
                }
                break;
            }
        }
        if (onStickyChangeListener != null) {
            onStickyChangeListener.onScrollable(offset);
        }
    }
}
