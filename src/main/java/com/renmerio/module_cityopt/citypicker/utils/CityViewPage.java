/*
 * ViewPager that stops the user swiping past the last page, index maxPage - 1. dispatchTouchEvent
 * records the start point on ACTION_DOWN, checks each ACTION_MOVE against it and, after a blocked
 * drag, settles the page on ACTION_UP; isInter carries that state between events.
 */
package com.renmerio.module_cityopt.citypicker.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 在最后一页拦截向左滑动的 ViewPager
 * 设置底部界面的数量
 * 调用位置：dispatchTouchEvent
 */
public class CityViewPage extends ViewPager {

    public CityViewPage(Context context) {
        super(context);
    }

    public CityViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    private int maxPage = 1;
    /**
     * 0 after a blocked gesture ends, 1 after a DOWN has passed through, 2 while a leftward drag
     * on the last page is being swallowed.
     */
    private int isInter = 0;
    private float mLastX = 0f;
    private float mLastY = 0f;

    /**
     * 设置底部界面
     */
    public void setMaxPage(int max) {
        // Values of 1 or less are ignored; while maxPage stays 1, move events are never checked.
        if (max > 1) {
            maxPage = max;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int curX = getScrollX();
        //按下时记录起点
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //在最后一页时才记录起点
            if (getCurrentItem() == maxPage - 1) {
                mLastX = ev.getX();
                mLastY = ev.getY();
                //判断为拦截
                if (curX > getWidth() * (maxPage - 1)) {
                    // With maxPage 3 and width 1080, a scrollX above 2160 means the pager is
                    // already dragged past the last page, so this DOWN is dropped and isInter
                    // stays unchanged.
                    return false;
                }
            }
            isInter = 1;
        }
        //移动,根据x,y方向判断是否拦截滚动事件
        if (ev.getAction() == MotionEvent.ACTION_MOVE && getAdapter() != null && maxPage > 1) {
            if (getCurrentItem() == 0) {
                return super.dispatchTouchEvent(ev);
            }
            //拦截
            if (isInter == 2) {
                return false;
            }
            if (getCurrentItem() == maxPage - 1) {
                float x = ev.getX();
                float y = ev.getY();
                float moveX = x - mLastX;
                float moveY = y - mLastY;
                // Mostly vertical drags pass through; a horizontal drag whose x falls left of the
                // start point, e.g. from 500 to 420, becomes blocked.
                if (Math.abs(moveY) > Math.abs(moveX)) {
                    //x轴滑动小，不拦截
                    return super.dispatchTouchEvent(ev);
                } else {
                    //x轴滑动，判断方向，x<mLastX时拦截
                    if (x < mLastX) {
                        isInter = 2;
                        return false;
                    }
                }
            }
        }
        //拖动结束动作
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            //不能移动
            if (isInter == 2) {
                // Off the last page, re-setting the current item scrolls it back to rest; on or
                // past it, the pager is set to maxPage - 1; either way isInter goes back to 0 and
                // the UP is dropped.
                if (getCurrentItem() != maxPage - 1) {
                    setCurrentItem(getCurrentItem());
                }
                //设置底部
                if (getCurrentItem() >= maxPage - 1) {
                    setCurrentItem(maxPage - 1);
                }
                isInter = 0;
                return false;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
