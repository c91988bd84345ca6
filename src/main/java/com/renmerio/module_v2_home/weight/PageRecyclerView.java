/*
 * Pages a horizontal grid by whole view widths. setPageSize installs the grid layout manager, and
 * setTotalPage turns paging on; while the total is zero, touches get the default handling. On
 * release, onTouchEvent moves currentPage by at most one within 1..totalPage and reports the
 * zero-based page to the callback. It then smooth-scrolls to that page's start, using the offset
 * summed in onScrolled.
 */
package com.renmerio.module_v2_home.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PageRecyclerView extends RecyclerView {

    private float downX = 0;
    private int shortestDistance;
    private float scrollX = 0;
    private OnScrollIndicatorCallBack onScrollIndicatorCallBack;

    private int spanRow = 1;
    private int spanColumn = 3;
    private int totalPage = 0;
    private int currentPage = 1;


    public PageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PageRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public PageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    //首页板块的指示器的更新
    public void setOnScrollIndicatorCallBack(OnScrollIndicatorCallBack onScrollIndicatorCallBack) {
        this.onScrollIndicatorCallBack = onScrollIndicatorCallBack;
    }

    public void setPageSize(int spanRow, int spanColumn) {
        // A zero or negative size keeps the previous value, so setPageSize(0, 0) still reinstalls
        // the layout manager with the old row count.
        this.spanRow = spanRow <= 0 ? this.spanRow : spanRow;
        this.spanColumn = spanColumn <= 0 ? this.spanColumn : spanColumn;
        setLayoutManager(new AutoGridLayoutManager(getContext(), this.spanRow, LinearLayoutManager.HORIZONTAL,
                false));
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }


    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // A swipe must travel more than a twelfth of the width to change page, e.g. 90px on a
        // 1080px-wide view.
        shortestDistance = getMeasuredWidth() / 12;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Recorded here as well because a child may take the press, and then onTouchEvent
            // never sees ACTION_DOWN.
            downX = ev.getX();
        }
        return super.dispatchTouchEvent(ev);
    }

    public void reset() {
        scrollToPosition(0);
        downX = 0;
        scrollX = 0;
        currentPage = 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (totalPage == 0) {
            return super.onTouchEvent(e);
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                //到了最后一页且滑动大于范围平移
                if ((currentPage == totalPage) && (downX - e.getX() > 0)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                float moveX = e.getX() - downX;
                if (Math.abs(moveX) > shortestDistance) {
                    //向左滑动
                    if (moveX > 0) {
                        currentPage = currentPage == 1 ? 1 : (currentPage - 1);
                    } else {
                        //向右滑动
                        currentPage = (currentPage == totalPage ? totalPage : (currentPage + 1));
                    }
                    int currIndex = currentPage - 1;
                    Log.i("11", "当前位置》》》：" + currIndex);
                    if (onScrollIndicatorCallBack != null) {
                        onScrollIndicatorCallBack.onSelect(currIndex);
                    }

                }
                // Runs on every release, so a short swipe snaps back to the current page.
                // Returning true keeps the parent's release handling, and its fling, from running.
                this.smoothScrollBy((int) ((currentPage - 1) * getWidth() - scrollX), 0);
                return true;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        // Running horizontal offset from the start, which the snap on release uses as the current
        // position; reset sets it back to zero.
        scrollX += dx;
        super.onScrolled(dx, dy);
    }

    public interface OnScrollIndicatorCallBack {
        void onSelect(int index);
    }


}
