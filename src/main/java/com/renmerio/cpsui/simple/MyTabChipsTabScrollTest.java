/*
 * Minimal ChipsTabScrollModel whose title is fixed at construction and whose clicked flag starts
 * false and changes only through setClick.
 */
package com.renmerio.cpsui.simple;

import com.renmerio.cpsui.weight.tabbar.ChipsTabScrollModel;

public class MyTabChipsTabScrollTest implements ChipsTabScrollModel {

    private boolean isClick;
    private String chipsTitle;

    public MyTabChipsTabScrollTest(String title) {
        chipsTitle = title;
    }

    @Override
    public String getTitle() {
        return chipsTitle;
    }

    @Override
    public boolean isClick() {
        return isClick;
    }

    @Override
    public void setClick(boolean isClick) {
        this.isClick = isClick;
    }
}
