/*
 * TextWatcher that ignores the before and during callbacks and, after each change, passes the
 * field's whole text as a String to inputData for subclasses to override.
 */
package com.lib.module_live.weight;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 抽象Edit输入监听器
 */
public class EditTextTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        inputData(s.toString());
    }

    /**
     * 当输入完成之后,处理输入数据
     *
     * @param inputData 当前输入框的text
     **/
    protected void inputData(String inputData) {

    }
}
