package com.renmerio.cpsui.weight.dialog.searchchoose;

/**
 * Child option: a label plus a selection flag the dialog toggles.
 */
public interface SearchDialogChild {
    void setCurrentClick(boolean currentClick);

    boolean isCurrentClick();

    String buildName();
}
