/*
 * A ViewPager whose swiping can be switched off at runtime through a public flag, which both touch
 * overrides check on each event; measuring is passed straight to ViewPager.
 */
package com.renmerio.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    private int mHeight = 0;
    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollViewPager(Context context) {
        this(context,null);
    }

    /**
     * The flag is read on each event, so a change takes effect from the next touch, and it only
     * affects touch handling, not page changes made in code.
     */
    public boolean isCanScroll = true;

    /**
     * 设置是否可以滑动
     * @param canScroll canScroll
     */
    public void setCanScroll(boolean canScroll){
        this.isCanScroll = canScroll;
    }

    public void setMaxHeight(int height){
        mHeight = height;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
    }


    /**
     * 不可滑动时不拦截事件
     * @param ev ev
     * @return 不可滑动时返回false
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isCanScroll){
            return super.onInterceptTouchEvent(ev);
        }else{
            // Because the pager never intercepts here, child views keep receiving touches while
            // the pager itself does not swipe.
            return false;
        }
    }

    /**
     * 返回false 则不消耗事件
     * @param ev ev
     * @return 不可滑动时返回false
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(isCanScroll){
            return super.onTouchEvent(ev);
        }else{
            return false;
        }
    }
}
