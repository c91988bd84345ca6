/*
 * Extends the bottom dialog's dismiss callback with a method reporting a chosen catalogue
 * position.
 */
package com.renmerio.videorecording.callback;

import com.renmerio.videorecording.dialog.BottomNormalDialogFragment;

public interface CatalogueDismissCallBack extends BottomNormalDialogFragment.DismissCallBack {
    void onCataloguePosition(int position);
}
