/*
 * Reduces TextWatcher to its last callback, so an implementation, including a lambda, only needs
 * afterTextChanged; the other two callbacks do nothing.
 */
package com.renmerio.lib_common.widget;

import android.text.Editable;
import android.text.TextWatcher;

public interface AfterTextWatcher extends TextWatcher {
    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    default void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    void afterTextChanged(Editable s);
}
