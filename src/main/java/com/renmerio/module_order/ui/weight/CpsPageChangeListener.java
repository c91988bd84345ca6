package com.renmerio.module_order.ui.weight;

import androidx.viewpager.widget.ViewPager;

/**
 * A page change listener that only needs onPageSelected.
 */
public interface CpsPageChangeListener extends ViewPager.OnPageChangeListener {
    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    default void onPageScrollStateChanged(int state) {
    }
}
