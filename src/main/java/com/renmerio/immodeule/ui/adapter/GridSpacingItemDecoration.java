/*
 * Computes grid item spacing from the adapter position, with the column taken as position modulo
 * spanCount, which assumes each item spans one column. With includeEdge, the outer edges and every
 * gap get the full spacing. Without it, only the gaps between items are spaced. Left and right
 * insets are split so that every column keeps the same total inset and the same cell width.
 */
package com.renmerio.immodeule.ui.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;//列数
    private int horizontalSpacing;//每个item横向间距
    private int verticalSpacing;//每个item纵向间距
    private boolean includeEdge;//是否包含边距

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge){
        this(spanCount, spacing, spacing, includeEdge);
    }

    public GridSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position=parent.getChildAdapterPosition(view);
        //item position
        int column=position%spanCount;
        //item column
        int childCount = parent.getChildCount();

        //获取竖直方向最后一部分剩余row数
        int lastRowSpanCount = childCount%spanCount;
        //获取竖直方向一共多少row
        int childRowSpanCount = childCount/spanCount;

        int currentPos = position+1;
        int lastRowSpanCountByPos = currentPos%spanCount;
        int childRowSpanCountByPos = currentPos/spanCount;

        if (includeEdge){
            // E.g. spanCount 3, spacing 30: columns 0, 1 and 2 get left/right of 30/10, 20/20 and
            // 10/30. Each column's total is 40, and each inner gap is 30.
            outRect.left=horizontalSpacing-column*horizontalSpacing/spanCount;
            //（列索引+1）*间隔大小/列数
            outRect.right=(column+1)*horizontalSpacing/spanCount;

            // Only the first row gets a top inset. The bottom inset on every row then spaces the
            // rows and the bottom edge.
            if (position<spanCount){
                outRect.top=verticalSpacing;
            }
            outRect.bottom=verticalSpacing;
        }else{
            // E.g. spanCount 3, spacing 30: the columns get left/right of 0/20, 10/10 and 20/0, so
            // the outer edges get nothing and each inner gap is 30.
            outRect.left=column*horizontalSpacing/spanCount;
            //（列索引+1）*间隔大小/列数
            outRect.right=horizontalSpacing-(column+1)*horizontalSpacing/spanCount;

            // Rows after the first get a top inset, and no bottom inset is set, so the space
            // appears only between rows.
            if (position>=spanCount){
                outRect.top=verticalSpacing;
            }
        }
    }
}
