/*
 * Plain item for a scrolling tab bar, holding a title and a selected flag that callers set.
 */
package com.renmerio.cpsui.weight.scrollbar;

/**
 * ChipsScrollTabBar 的一项：标题与是否选中
 */
public class ScrollTabModel {

    private String tabTitle;
    /**
     * False by default, so new items start unselected.
     */
    private boolean isClick;

    public String getTabTitle() {
        return tabTitle;
    }

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }
}
