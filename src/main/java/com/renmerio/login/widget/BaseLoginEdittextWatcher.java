/*
 * Empty beforeTextChanged and onTextChanged leave afterTextChanged as the only method a subclass
 * must write, as VerificationCodeInput's watcher does.
 */
package com.renmerio.login.widget;

import android.text.TextWatcher;

/**
 * 输入监听基类：子类只实现 afterTextChanged，其余两个回调不做事
 */
public abstract class BaseLoginEdittextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
