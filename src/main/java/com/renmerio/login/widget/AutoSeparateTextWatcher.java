/*
 * Abstract subtype of the logoff verification watcher that adds nothing; its constructor passes
 * the EditText on, and callers must subclass it.
 */
package com.renmerio.login.widget;

import android.widget.EditText;

import com.renmerio.module_individual.ui.logoff.VerificationFragment;

/**
 * 手机号按 3-4-4 用空格分组的输入监听：与注销验证页的 AutoSeparateTextWatcher 相同
 */
public abstract class AutoSeparateTextWatcher extends VerificationFragment.AutoSeparateTextWatcher {

    public AutoSeparateTextWatcher(EditText editText) {
        super(editText);
    }
}
