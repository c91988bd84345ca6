/*
 * Adds gaps between grid items: half the space on each side and a full space below. Items that
 * span every column get no gap, and lists that are not grids get bottom space only.
 */
package com.renmerio.imuikit.widget.stickyitemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格条目之间的间距；占满整行的条目（分组头）不加间距
 */
public class SpaceDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private boolean paddingStart = true;

    public SpaceDecoration(int space) {
        this.space = space;
    }

    /**
     * 第一列左边是否也留间距
     */
    public void setPaddingStart(boolean paddingStart) {
        this.paddingStart = paddingStart;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            outRect.bottom = space;
            return;
        }
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        // An item whose span equals the span count fills the row, so it gets no offsets.
        if (lp.getSpanSize() == spanCount) {
            return;
        }
        int column = lp.getSpanIndex();
        // With space 10, a cell gets 5 on the left, 5 on the right and 10 below. Integer halving
        // turns an odd 9 into 4 per side.
        outRect.left = column == 0 && !paddingStart ? 0 : space / 2;
        outRect.right = space / 2;
        outRect.bottom = space;
    }
}
