/*
 * Single-method callback whose implementers decide what hiding the keyboard does.
 */
package com.renmerio.imuikit.callback;

public interface HideKeyBoardListener {
    void hideKeyboard();
}
