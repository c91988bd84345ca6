/*
 * Contract for chip-row items: a title and a selected flag that the row toggles.
 */
package com.renmerio.cpsui.weight.tabbar;

public interface ChipsTabScrollModel {

    void setClick(boolean isClick);

    boolean isClick();

    String getTitle();

}
