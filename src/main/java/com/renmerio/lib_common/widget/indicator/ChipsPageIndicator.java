package com.renmerio.lib_common.widget.indicator;

/**
 * Page indicator fed by a pager: setRealCount first, then onPageSelected on each page change.
 */
public interface ChipsPageIndicator {

    /**
     * 页面切换回调
     * @param position 选中的页面位置
     */
    void onPageSelected(int position);

    /**
     * 设置指示器实际数量
     * @param realCount 指示点数量
     */
    void setRealCount(int realCount);
}
