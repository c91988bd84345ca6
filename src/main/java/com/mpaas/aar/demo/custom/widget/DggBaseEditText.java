/*
 * An AppCompat edit text that keeps an input-type enum and, when built through its context
 * constructor, attaches a text watcher that reads the current text on each change.
 */
package com.mpaas.aar.demo.custom.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import com.mpaas.aar.demo.custom.data.EditTextInputEnum;

/**
 * 输入框 EditText
 * */
public class DggBaseEditText extends androidx.appcompat.widget.AppCompatEditText {
    /**
     * Starts as TextState_default; only setEtInputType changes it.
     */
    private EditTextInputEnum mEtInputType = EditTextInputEnum.TextState_default;

    /**
     * Only this single-argument constructor is declared, so the watcher below is attached only on
     * this creation path.
     */
    public DggBaseEditText(Context context) {
        super(context);

        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String textStr = getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }



    public void setEtInputType(EditTextInputEnum type) {
        this.mEtInputType = type;
    }
}
