/*
 * Implements all three TextWatcher callbacks as no-ops, so subclasses override only the ones they
 * need. The class is abstract, so it has to be subclassed.
 */
package com.renmerio.lib_common.widget.listener;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 只关心其中某个回调时用的 TextWatcher，三个回调默认为空
 */
public abstract class EditViewTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
