/*
 * Callback asking a host to hide the soft keyboard.
 */
package com.altenex.chipsimsdk.widgets.callback;

public interface HideKeyBoardListener {

    void hideKeyboard();
}
