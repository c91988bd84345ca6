/*
 * Holds one row of the top-list dialog: its title and whether it is the current row, a flag the
 * dialog clears on all rows before setting one.
 */
package com.renmerio.cpsui.weight.dialog.toplist;

public class ChipsTopListModel {
    private String title;
    private boolean isClickCurrent;

    public ChipsTopListModel(String title) {
        this.title = title;
    }

    public boolean isClickCurrent() {
        return isClickCurrent;
    }

    public void setClickCurrent(boolean clickCurrent) {
        isClickCurrent = clickCurrent;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
