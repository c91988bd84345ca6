/*
 * Minimal TabFilterModel holding a title fixed at construction and two independent flags, clicked
 * and default-reset, which both start false and change only through their setters.
 */
package com.renmerio.cpsui.simple;

import com.renmerio.cpsui.weight.tabbar.TabFilterModel;

public class MyTabFilterTest implements TabFilterModel {

    private boolean isClick;
    private String title;
    /**
     * Separate from isClick; setting one never changes the other.
     */
    private boolean isDefaultReset;

    public MyTabFilterTest(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean isClick() {
        return isClick;
    }

    @Override
    public void setClick(boolean isClick) {
        this.isClick = isClick;
    }

    @Override
    public boolean isDefaultReset() {
        return isDefaultReset;
    }

    @Override
    public void setDefaultReset(boolean defaultReset) {
        isDefaultReset = defaultReset;
    }
}
