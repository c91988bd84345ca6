/*
 * Narrows ViewPager's page listener with empty defaults for scrolling and scroll state, so
 * implementers need only supply onPageSelected.
 */
package com.dalmevia.flutter.reform;

import androidx.viewpager.widget.ViewPager;

public interface HomePagerChangeListener extends ViewPager.OnPageChangeListener {
    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    default void onPageScrollStateChanged(int state) {

    }
}
