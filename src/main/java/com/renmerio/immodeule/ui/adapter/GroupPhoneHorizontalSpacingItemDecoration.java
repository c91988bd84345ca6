/*
 * Adds horizontal spacing for a horizontal list. The first adapter position gets horizontalSpacing
 * on its left, and every item gets it on its right. With spacing 16, each list end and each gap
 * between items is therefore 16.
 */
package com.renmerio.immodeule.ui.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupPhoneHorizontalSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int horizontalSpacing;//每个item横向间距

    public GroupPhoneHorizontalSpacingItemDecoration(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        //item position

        int childCount = parent.getChildCount();

        if (position == 0) {
            outRect.left = horizontalSpacing;
        }

        outRect.right = horizontalSpacing;
    }
}
