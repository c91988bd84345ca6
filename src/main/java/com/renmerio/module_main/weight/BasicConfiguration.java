/*
 * Holds the settings for the tab-and-pager view: swipe flag, off-screen page limit, bar height and
 * background, icon size, title colours and the list of TabPageData. It also holds one TabPageData
 * per tab, with its fragment, selected and unselected images, title and a selected flag. The view
 * reads these when it builds itself. For height, background, icon size and page limit, -1 means
 * "not set" and the view leaves its default. Title colours are applied as they stand. Pick a
 * constructor or use the setters, but pageData must be non-null before the config is handed to the
 * view.
 */
package com.renmerio.module_main.weight;

import androidx.fragment.app.Fragment;

import java.util.List;

public class BasicConfiguration {

    /**
     * Passed to the pager's state setter; when true, the view also adds a page-change listener
     * that repaints the tabs while swiping.
     */
    private boolean viewPagerIsScroll = false;//ViewPager是否支持滑动切换 默认false
    /**
     * The view applies this via setOffscreenPageLimit unless it is -1.
     */
    private int limitPage = 5;//ViewPager缓存页数
    /**
     * Read in dp and converted to pixels; -1 leaves the bar's layout height untouched.
     */
    private float tabHeight = -1;//TabBar高度
    /**
     * Despite the name, the view passes this to setBackgroundResource, so it must be a resource
     * id, not a colour int.
     */
    private int tabBgColor = -1;//TabBar背景色
    /**
     * Icon width and height in dp; -1 keeps the icon's inflated layout params.
     */
    private float imageDimension = -1;//标签图片尺寸
    /**
     * Passed straight to setTextColor; there is no -1 check, so an unset value of -1 shows as
     * opaque white (0xFFFFFFFF).
     */
    private int titleSelectColor = -1;//标题选中色
    /**
     * Like the selected colour, an unset -1 paints titles white.
     */
    private int titleUnSelectColor = -1;//标题未选中色
    private boolean isShowTabImage = true;//是否显示标签图片 默认显示
    private boolean isShowTabTitle = true;//是否显示标签标题 默认显示
    /**
     * Stored by reference, so callers share these TabPageData objects and see their selected flags
     * change when tabs switch.
     */
    private List<TabPageData> pageData;//数据源

    public boolean isViewPagerIsScroll() {
        return viewPagerIsScroll;
    }

    public void setViewPagerIsScroll(boolean viewPagerIsScroll) {
        this.viewPagerIsScroll = viewPagerIsScroll;
    }

    public int getLimitPage() {
        return limitPage;
    }

    public void setLimitPage(int limitPage) {
        this.limitPage = limitPage;
    }

    public float getTabHeight() {
        return tabHeight;
    }

    public void setTabHeight(float tabHeight) {
        this.tabHeight = tabHeight;
    }

    public int getTabBgColor() {
        return tabBgColor;
    }

    public void setTabBgColor(int tabBgColor) {
        this.tabBgColor = tabBgColor;
    }

    public float getImageDimension() {
        return imageDimension;
    }

    public void setImageDimension(float imageDimension) {
        this.imageDimension = imageDimension;
    }

    public int getTitleSelectColor() {
        return titleSelectColor;
    }

    public void setTitleSelectColor(int titleSelectColor) {
        this.titleSelectColor = titleSelectColor;
    }

    public int getTitleUnSelectColor() {
        return titleUnSelectColor;
    }

    public void setTitleUnSelectColor(int titleUnSelectColor) {
        this.titleUnSelectColor = titleUnSelectColor;
    }

    public boolean isShowTabImage() {
        return isShowTabImage;
    }

    public void setShowTabImage(boolean showTabImage) {
        isShowTabImage = showTabImage;
    }

    public boolean isShowTabTitle() {
        return isShowTabTitle;
    }

    public void setShowTabTitle(boolean showTabTitle) {
        isShowTabTitle = showTabTitle;
    }

    public List<TabPageData> getPageData() {
        return pageData;
    }

    public void setPageData(List<TabPageData> pageData) {
        this.pageData = pageData;
    }

    /**
     * Data for one tab. The list index of this entry is also the pager position of its fragment
     * and the child index of its bar item.
     */
    public static class TabPageData {

        /**
         * Picks the selected image and colour when the tab is drawn; each switch clears it on
         * every entry and sets it on one.
         */
        private boolean isShowCurrentPage;
        /**
         * Returned by the pager adapter for this tab's position.
         */
        private Fragment fragment;
        /**
         * Drawable resource ids passed to setImageResource for the selected and unselected states.
         */
        private int selectImage;
        private int unSelectImage;
        /**
         * Shown as the tab label and also set as the item view's tag. Clicks find their tab by
         * equal title, so with duplicate titles the first entry wins.
         */
        private String tabTitle;

        /**
         * Sets every field; the selected flag given here only fixes the look when the bar is first
         * built.
         */
        public TabPageData(boolean isShowCurrentPage, Fragment fragment, int selectImage, int unSelectImage, String tabTitle) {
            this.isShowCurrentPage = isShowCurrentPage;
            this.fragment = fragment;
            this.selectImage = selectImage;
            this.unSelectImage = unSelectImage;
            this.tabTitle = tabTitle;
        }

        public boolean isShowCurrentPage() {
            return isShowCurrentPage;
        }

        public void setShowCurrentPage(boolean showCurrentPage) {
            isShowCurrentPage = showCurrentPage;
        }

        public Fragment getFragment() {
            return fragment;
        }

        public void setFragment(Fragment fragment) {
            this.fragment = fragment;
        }

        public int getSelectImage() {
            return selectImage;
        }

        public void setSelectImage(int selectImage) {
            this.selectImage = selectImage;
        }

        public int getUnSelectImage() {
            return unSelectImage;
        }

        public void setUnSelectImage(int unSelectImage) {
            this.unSelectImage = unSelectImage;
        }

        public String getTabTitle() {
            return tabTitle;
        }

        public void setTabTitle(String tabTitle) {
            this.tabTitle = tabTitle;
        }
    }

    /**
     * 设置常用参数构造
     *
     * @param titleSelectColor
     * @param titleUnSelectColor
     * @param tabData
     */
    public BasicConfiguration(int titleSelectColor, int titleUnSelectColor, List<TabPageData> tabData) {

        // Leaves height, background, icon size and page limit at their defaults.
        this.titleSelectColor = titleSelectColor;
        this.titleUnSelectColor = titleUnSelectColor;
        this.pageData = tabData;
    }

    /**
     * 设置常用参数构造
     *
     * @param tabHeight
     * @param tabBgColor
     * @param titleSelectColor
     * @param titleUnSelectColor
     * @param tabData
     */
    public BasicConfiguration(int tabHeight, int tabBgColor, int titleSelectColor, int titleUnSelectColor, List<TabPageData> tabData) {
        // The int height is widened to float and later converted from dp.
        this.tabHeight = tabHeight;
        this.tabBgColor = tabBgColor;
        this.titleSelectColor = titleSelectColor;
        this.titleUnSelectColor = titleUnSelectColor;
        this.pageData = tabData;
    }

    /**
     * 设置常用参数构造
     *
     * @param tabHeight
     * @param tabBgColor
     * @param imageDimension
     * @param titleSelectColor
     * @param titleUnSelectColor
     * @param tabData
     */
    public BasicConfiguration(int tabHeight, int tabBgColor, int imageDimension, int titleSelectColor, int titleUnSelectColor, List<TabPageData> tabData) {
        // imageDimension arrives as an int dp value and is stored as float.
        this.tabHeight = tabHeight;
        this.tabBgColor = tabBgColor;
        this.imageDimension = imageDimension;
        this.titleSelectColor = titleSelectColor;
        this.titleUnSelectColor = titleUnSelectColor;
        this.pageData = tabData;
    }

    /**
     * 无参构造
     */
    public BasicConfiguration() {
    }
}
