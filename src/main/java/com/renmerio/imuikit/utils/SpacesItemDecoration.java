/*
 * Adds space pixels below each item of a RecyclerView, the last one included; the other sides stay
 * at zero.
 */
package com.renmerio.imuikit.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表条目之间留出 space 像素的间距
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every position gets the same offset, so no gap is added above the first item.
        outRect.bottom = space;
    }
}
