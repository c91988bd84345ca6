/*
 * Spaces RecyclerView grid cells by giving each child left, right and top offsets worked out from
 * its adapter position, the span count and the gap size.
 */
package com.renmerio.module_cityopt.citypicker.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 设置分隔item间距
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration{
    private int mSpanCount;
    private int mSpace;
    public GridItemDecoration(int spanCount,int space){
        mSpanCount=spanCount;
        mSpace=space;
    }
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position=parent.getChildAdapterPosition(view);
        int column=position%mSpanCount;
        // A column's left and right insets together always come to space minus space/spanCount,
        // and facing insets of neighbours add up to space; e.g. spanCount 3 and space 30 give
        // columns 0, 1, 2 left 0, 10, 20 and right 20, 10, 0.
        outRect.left=mSpace*column/mSpanCount;
        outRect.right=mSpace-(column+1)*mSpace/mSpanCount;
        if(position>=mSpanCount){
            outRect.top=mSpace;
        }
    }
}
