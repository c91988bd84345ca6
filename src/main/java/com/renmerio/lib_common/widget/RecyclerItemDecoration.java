/*
 * Gives every RecyclerView item the same fixed pixel insets on all four sides.
 */
package com.renmerio.lib_common.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 每个条目四周留出给定的间距（px）：左、上、右、下
 */
public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public RecyclerItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Spacing is not merged between neighbours, so two stacked items are separated by bottom
        // plus top, for example 8 + 8 = 16px.
        outRect.set(left, top, right, bottom);
    }
}
