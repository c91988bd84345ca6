/*
 * Callback for a single-button dialog that receives the dialog whose button was clicked.
 */
package com.renmerio.cpsui.dialog;

public interface OnSingleBtnListener<T>{
    void onSingleClick(T singleBtnDialog);
}
