/*
 * RecyclerView that shares swipes with an enclosing ViewPager2. Each touch first re-enables the
 * pager; a move that is at least as horizontal as it is vertical, measured from the down point,
 * turns pager input off so the swipe scrolls this list instead. It has no effect until
 * setViewParent receives a ViewPager2.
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
 * 非常简单的就类似
 * 当前recyclerView的滑动事件传递
 */
public class LiveAnchorRecyclerView extends RecyclerView {
    private float downX;
    private float downY;
    private ViewParent mViewParent;
    public LiveAnchorRecyclerView(@NonNull Context context) {
        super(context);
    }

    public LiveAnchorRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveAnchorRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean control;
        get(false);
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float v = event.getX();
                float v1 = event.getY();
                // Example: down at (100,100) and a move to (160,130) gives 60 >= 30, so the pager
                // is disabled; a move to (110,160) leaves it enabled.
                control = Math.abs(v-downX) >= Math.abs(v1-downY);
                get(control);
                break;
            // On release the down point is cleared and the pager is re-enabled.
            case MotionEvent.ACTION_UP:
                downX = 0;
                downY = 0;
                get(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    public void setViewParent(ViewParent parent) {
        this.mViewParent = parent;
    }

    private void get(boolean control) {
        if (mViewParent != null && mViewParent instanceof ViewPager2){
            ViewPager2 mViewPager2 = (ViewPager2) mViewParent;
            mViewPager2.setUserInputEnabled(!control);
            mViewPager2.requestDisallowInterceptTouchEvent(!control);
        }
    }
}
