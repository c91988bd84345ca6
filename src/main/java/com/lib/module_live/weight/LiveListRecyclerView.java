/*
 * Lets a vertical list sit inside a ViewPager2 without the pager taking its swipes. Each touch
 * event passes through dispatchTouchEvent, which measures the gesture from its down point. Through
 * setHorizontalScrolling, it switches the pager's user input off while a move is at least as
 * vertical as horizontal, and back on otherwise. The pager is only touched once setViewParent has
 * been given a ViewPager2; until then touch handling is that of a plain RecyclerView.
 */
package com.lib.module_live.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * 内嵌RecyclerView和Viewpager2的嵌套滑动冲突：当手指触摸滚动RecyclerView和Viewpager2时，父容器拦截不处理事件，RecyclerView和Viewpager2
 * 分别实现滚动。
 */
public class LiveListRecyclerView extends RecyclerView {
    public LiveListRecyclerView(@NonNull Context context) {
        super(context);
    }

    public LiveListRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveListRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private float downX, downY;
    private ViewParent mViewParent;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event first re-enables the pager, and only a MOVE can switch it off again, so a
        // lock never outlasts the event that set it.
        setHorizontalScrolling(false);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float x = ev.getX();
                float y = ev.getY();
                float dx = Math.abs(x - downX);
                float dy = Math.abs(y - downY);
                // Ties count as vertical. From a down at (100,100), a move to (130,130) gives dx =
                // dy = 30 and turns pager input off. A move to (130,110) gives dx 30 > dy 10 and
                // leaves it on.
                if (dy >= dx) {
                    setHorizontalScrolling(true);
                } else {
                    setHorizontalScrolling(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                downX = 0;
                downY = 0;
                setHorizontalScrolling(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    // 传递父View,禁止Viewpager2滚动。
    public void setViewParent(ViewParent viewParent) {
        mViewParent = viewParent;
    }

    /**
     * Callers pass true for a mostly vertical move. True disables the pager's user input and
     * passes false to requestDisallowInterceptTouchEvent; false does the opposite. It does nothing
     * without a ViewPager2 parent.
     */
    private void setHorizontalScrolling(boolean isHorizontal) {
        if (mViewParent != null && mViewParent instanceof ViewPager2) {
            ViewPager2 viewPager = (ViewPager2) mViewParent;
            viewPager.setUserInputEnabled(!isHorizontal);
            viewPager.requestDisallowInterceptTouchEvent(!isHorizontal);
        }
    }
}
