/*
 * A ScrollView that takes every touch from its children and scrolls itself by the finger's
 * vertical movement between successive events.
 */
package com.altenex.dggdokit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class TextScrollView extends ScrollView {

    private float mCurrentMoveY = 0f;

    private float mProMoveY = 0f;

    public TextScrollView(Context context) {
        super(context);
    }

    public TextScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning true on every event, including ACTION_DOWN, sends the whole gesture to this view's
     * onTouchEvent, so children never receive touches.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //记录按下时的坐标，供ACTION_MOVE计算滑动距离
                mProMoveY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                mCurrentMoveY = ev.getY();
                // The offset is previous minus current Y: moving from 300 to 280 calls scrollBy(0,
                // 20) and the content moves up with the finger.
                scrollBy(0, (int) (mProMoveY - mCurrentMoveY));
                mProMoveY = mCurrentMoveY;
                break;
        }
        // Returning false when the content fits also declines ACTION_DOWN, so the rest of that
        // gesture is not delivered here.
        if (canScroll()) {
            return true;
        }
        return false;
    }

    /**
     * Only the first child's height is compared with this view's height; with no child it reports
     * false.
     */
    private boolean canScroll() {
        View child = getChildAt(0);
        int childHeight=0;
        if(child!=null){
            childHeight = child.getHeight();
            return getHeight() < childHeight;
        }
        return false;
    }
}
