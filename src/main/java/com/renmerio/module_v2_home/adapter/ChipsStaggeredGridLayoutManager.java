/*
 * Staggered grid layout manager whose only change is that onLayoutChildren catches
 * IndexOutOfBoundsException from the default layout pass and prints it.
 */
package com.renmerio.module_v2_home.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 瀑布流布局：数据在布局过程中被替换时，RecyclerView 会抛出下标越界，这里吞掉该异常，让下一次布局重新排列。
 */
public class ChipsStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public ChipsStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
