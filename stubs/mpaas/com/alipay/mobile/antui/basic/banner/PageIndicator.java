// Stand-in for mPaaS AntUI's PageIndicator (com.alipay.mobile.antui, not served by a registry): the indicator of a
// banner's pager.
package com.alipay.mobile.antui.basic.banner;

import androidx.viewpager.widget.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {
    void setViewPager(ViewPager view);

    void setViewPager(ViewPager view, int initialPosition);

    void setCurrentItem(int item);

    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    void notifyDataSetChanged();
}
