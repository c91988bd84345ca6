package com.renmerio.videorecording.callback;

import com.renmerio.videorecording.dialog.BottomDialogFragment;

public interface CatalogueDismissCallBack extends BottomDialogFragment.DismissCallBack {
    /**
     * Adds a selected catalogue position to the bottom dialog's dismiss callback.
     */
    void onCataloguePosition(int position);
}
