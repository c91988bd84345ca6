/*
 * Adds spacing between grid cells, splitting each row's horizontal gap so that neighbouring cells
 * together make up one space, and gives a top gap to every row after the first.
 */
package com.renmerio.module_individual.ui.uitls;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CpsGridItemDecoration extends RecyclerView.ItemDecoration {

    //列数
    private int mSpanCount;
    //间距
    private int mSpace;

    public CpsGridItemDecoration(int spanCount, int space) {
        this.mSpanCount = spanCount;
        this.mSpace = space;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);

        // Assumes each item fills exactly one span.
        int spanIndex = itemPosition % mSpanCount;

        //每个item所拥有的间隔
        outRect.left = mSpace * spanIndex / mSpanCount;
        // Example with 3 spans and a space of 30: the columns get left/right offsets of 0/20,
        // 10/10 and 20/0, so each inner gap totals 30.
        outRect.right = mSpace - (spanIndex + 1) * mSpace / mSpanCount;

        if (itemPosition >= mSpanCount) {
            if (itemPosition != 0) {
                outRect.top = mSpace;
            }
            outRect.left = mSpace * spanIndex / mSpanCount;
        }
    }
}
