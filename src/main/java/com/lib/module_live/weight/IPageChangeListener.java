package com.lib.module_live.weight;

import androidx.viewpager.widget.ViewPager;

/**
 * 只写想写的就好
 */
public interface IPageChangeListener extends ViewPager.OnPageChangeListener{
    /**
     * This method will be invoked when the current page is scrolled, either as part
     * of a programmatically initiated smooth scroll or a user initiated touch scroll.
     *
     * @param position             Position index of the first page currently being displayed.
     *                             Page position+1 will be visible if positionOffset is nonzero.
     * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
     * @param positionOffsetPixels Value in pixels indicating the offset from position.
     */
    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
    /**
     * With both defaults, onPageSelected is the only abstract method left, so implementers write
     * just that one and a lambda fits.
     */
    @Override
    default void onPageScrollStateChanged(int state) {

    }
}
