/*
 * A RecyclerView placed inside a ViewPager2 that decides, on each touch, whether the pager may
 * take the gesture. It sets the pager's user input and intercept permission from whether the
 * finger moves mainly horizontally or vertically. After setViewParent gives it the pager, it
 * enables the pager's input and blocks intercept on down and up, and re-evaluates on every move.
 */
package com.renmerio.module_individual.ui.invite.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class ViewPagerRecyclerView extends RecyclerView {
    public ViewPagerRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ViewPagerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPagerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    float x1, y1;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reset at the start of every event. This keeps pager input enabled and interception
        // disallowed unless a move below turns it off.
        scrollParent(true);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x1 = ev.getX();
                y1 = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float x2 = ev.getX();
                float y2 = ev.getY();
                // Example: a move of dx = 30, dy = 10 is horizontal, so the pager may not
                // intercept. dx = 5, dy = 20 lets it intercept.
                if (Math.abs(x2 - x1) > Math.abs(y2 - y1)) {
                    scrollParent(true);
                    // 水平滑动，那就通知父控件和祖宗控件 不能拦截,我自己处理即可
                } else {
                    scrollParent(false);
                    // 否则 父控件祖宗控件可以自行拦截
                }
                break;
            case MotionEvent.ACTION_UP:
                x1 = y1 = 0;
                //抬手清空
                scrollParent(true);
                //恢复父布局状态
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Without setViewParent this does nothing, and the list behaves like a plain RecyclerView.
     */
    private void scrollParent(boolean can) {
        if (mViewParent == null) return;
        mViewParent.setUserInputEnabled(can);// 控制父控件能否滑动
        mViewParent.requestDisallowInterceptTouchEvent(can);
    }


    private ViewPager2 mViewParent;

    public void setViewParent(ViewPager2 viewParent) {
        mViewParent = viewParent;
    }
}
