/*
 * A RecyclerView that turns a given ViewPager2's user input back on when a vertical drag reaches
 * the end of the list in the drag's direction. An upward drag checks whether the last item is
 * visible; a downward drag checks whether the first item is visible. Nothing in this class ever
 * disables the pager's input; it only re-enables it. Every move event also writes the visible
 * positions to the log.
 */
package com.renmerio.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import net.altenex.dggutil.LogUtils;

public class AnchorVerticalRecyclerView extends RecyclerView {

    private float y1 = 0;

    private ViewPager2 viewPager2;
    private LinearLayoutManager manager;

    public AnchorVerticalRecyclerView(Context context) {
        super(context);
    }

    public AnchorVerticalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnchorVerticalRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setViewPager2(ViewPager2 viewPager2) {
        this.viewPager2 = viewPager2;
        // The layout manager is read at this call, so it must already be set and must be a
        // LinearLayoutManager, or the cast fails. If it is null, every later check does nothing.
        manager = (LinearLayoutManager) getLayoutManager();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                y1 = ev.getY();

                break;

            case MotionEvent.ACTION_MOVE:

                float y2 = ev.getY();
                // The finger moving up means y1 > y2. Example: a down at y=500 and a move to y=420
                // gives true, so the bottom is checked.
                changeViewPager2Status(y1 > y2);
                break;
            case MotionEvent.ACTION_UP:
                // The start point is reset at the end of each gesture.
                y1 = 0;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }


    private void changeViewPager2Status(boolean isUpGlide) {
        // Does nothing until setViewPager2 has been called while a layout manager was present.
        if (this.viewPager2 == null || manager == null) {
            return;
        }

        LogUtils.e(isUpGlide + "  " + manager.findFirstVisibleItemPosition() + "  " + manager.findLastVisibleItemPosition() + "  " + manager.getItemCount());
        if (isUpGlide) {
            // 判断是否滑动到底部
            boolean isBottom = manager.findLastVisibleItemPosition() == (manager.getItemCount() - 1);
            LogUtils.e(isBottom + "" + " " + viewPager2.isUserInputEnabled());
            if (isBottom && !viewPager2.isUserInputEnabled()) {
                viewPager2.setUserInputEnabled(true);
            }
        } else {
            // 判断是否滑动到顶部
            boolean isTop = (manager.findFirstVisibleItemPosition() == 0);
            LogUtils.e(isTop + "" + " " + viewPager2.isUserInputEnabled());
            if (isTop && !viewPager2.isUserInputEnabled()) {
                viewPager2.setUserInputEnabled(true);
            }
        }
    }


}
