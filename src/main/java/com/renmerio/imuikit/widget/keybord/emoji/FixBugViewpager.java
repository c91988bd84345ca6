/*
 * ViewPager for the emoji pages that swallows an IllegalArgumentException thrown while handling
 * multi-touch instead of letting it crash the app.
 */
package com.renmerio.imuikit.widget.keybord.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 表情分页：多指滑动时 ViewPager 偶发 pointerIndex out of range，吞掉这个异常
 */
public class FixBugViewpager extends ViewPager {

    public FixBugViewpager(Context context) {
        super(context);
    }

    public FixBugViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Reporting the event as unhandled drops the rest of that gesture for the pager.
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Not intercepting lets the child view keep the touch stream when the exception
            // occurs.
            return false;
        }
    }
}
