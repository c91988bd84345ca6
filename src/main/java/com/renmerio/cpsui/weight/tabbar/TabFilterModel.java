/*
 * Contract for filter tabs: a title, a toggled click flag and a default-reset flag that selects
 * the blue styling.
 */
package com.renmerio.cpsui.weight.tabbar;

public interface TabFilterModel {

    void setClick(boolean isClick);

    boolean isClick();

    boolean isDefaultReset();

    void setDefaultReset(boolean isDefaultReset);

    String getTitle();

}
