/*
 * Base for price options: subclasses give a title and an initial selection, and the price dialog
 * then sets the flag directly.
 */
package com.renmerio.cpsui.weight.dialog.pricechoose;

public abstract class ChipsPriceModel {
    protected boolean isClickCurrent;
    public String title;

    public abstract String getTitle();

    public abstract boolean isClickCurrent();

    public ChipsPriceModel() {
        title = getTitle();
        isClickCurrent = isClickCurrent();
    }
}
