package com.renmerio.lib_common.widget.listener;

import android.text.TextWatcher;

/**
 * 只关心 afterTextChanged 时用的 TextWatcher，其余两个回调为空
 */
public abstract class EditViewTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
