/*
 * A CoordinatorLayout that can block scrolling. While isCanScroll is false, it records where a
 * touch goes down. Once the finger moves more than 5 pixels on either axis, it resets the scroll
 * to the origin and stops passing that move on. Both dispatchTouchEvent and onInterceptTouchEvent
 * rely on the same recorded down position.
 */
package com.renmerio.module_individual.ui.invite.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Description：解决滑动冲突
 */

public class TestCoordinatorLayout extends CoordinatorLayout {

    public TestCoordinatorLayout(@NonNull Context context) {
        super(context);
    }

    public TestCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TestCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public boolean isCanScroll = false;
    private float mLastX = 0;
    private float mLastY = 0;

    /**
     * Turning scrolling off also snaps any current scroll offset back to (0, 0).
     */
    public void setCanScroll(boolean canScroll) {
        isCanScroll = canScroll;
        //如果是不可滑动的话 那么我们就重置一下我们的滑动距离
        if (!canScroll) {
            scrollTo(0, 0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!isCanScroll) {
            // The down position is recorded only while scrolling is blocked. onInterceptTouchEvent
            // measures against it too.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                mLastX = ev.getX();
                mLastY = ev.getY();
            }
            if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                float differenceX = ev.getX() - mLastX;
                float differenceY = ev.getY() - mLastY;
                // Example: down at (100, 200), then a move to (104, 207) gives dy = 7 > 5. The
                // layout resets its scroll and returns false without dispatching the move.
                if (Math.abs(differenceX) > 5 || Math.abs(differenceY) > 5) {
                    scrollTo(0, 0);
                    return false;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Repeats the dispatch-time threshold check so a move is not intercepted for scrolling
        // while scrolling is blocked.
        if (!isCanScroll && ev.getAction() == MotionEvent.ACTION_MOVE) {
            float differenceX = ev.getX() - mLastX;
            float differenceY = ev.getY() - mLastY;
            if (Math.abs(differenceX) > 5 || Math.abs(differenceY) > 5) {
                scrollTo(0, 0);
                return false;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }



}
