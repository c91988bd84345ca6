/*
 * A RecyclerView that stops a parent ViewPager2 from taking horizontal drags made on this list.
 * The parent must be given through setViewParent. Every touch event first unlocks the pager. A
 * move event then compares the distance from the down point: a mostly horizontal drag locks the
 * pager, a mostly vertical one keeps it unlocked.
 */
package com.renmerio.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class AnchorRecyclerView extends RecyclerView {

    private float y1 = 0;
    private float x1 = 0;

    private ViewParent mViewParent;

    public AnchorRecyclerView(Context context) {
        super(context);
    }

    public AnchorRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnchorRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Unlocking on every event means a cancel or any other action not handled below always
        // leaves the pager usable.
        setPagerLocked(false);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x1 = ev.getX();
                y1 = ev.getY();

                break;

            case MotionEvent.ACTION_MOVE:

                float x2 = ev.getX();
                float y2 = ev.getY();

                // Example: down at (100,100) and a move to (130,110) gives 30 ≥ 10, so the pager
                // is locked. A tie also counts as horizontal.
                if (Math.abs(x2 - x1) >= Math.abs(y2 - y1)) {
                    setPagerLocked(true);
                } else {
                    setPagerLocked(false);
                }

                break;
            case MotionEvent.ACTION_UP:
                // The origin is reset so a stale down point cannot affect the next gesture.
                x1 = y1 = 0;
                setPagerLocked(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setViewParent(ViewParent viewParent) {
        mViewParent = viewParent;
    }


    private void setPagerLocked(boolean flag) {
        // If the parent is null or is not a ViewPager2, locking and unlocking do nothing.
        if (mViewParent != null && mViewParent instanceof ViewPager2) {
            ViewPager2 pager2 = (ViewPager2) mViewParent;
            // Locked means the pager's user input is disabled and its
            // requestDisallowInterceptTouchEvent gets false; unlocked reverses both.
            pager2.setUserInputEnabled(!flag);
            pager2.requestDisallowInterceptTouchEvent(!flag);
        }
    }


}
