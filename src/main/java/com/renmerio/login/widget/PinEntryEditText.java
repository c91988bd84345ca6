/*
 * Restricts an EditText to a numeric keyboard and four characters, and notifies a listener each
 * time the text length reaches four.
 */
package com.renmerio.login.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 验证码输入框：只收数字，最多 4 位（短信验证码为 4 位），输满时回调 OnPinEnteredListener
 */
public class PinEntryEditText extends AppCompatEditText {

    /**
     * Serves both as the length filter's limit and as the length that triggers the listener.
     */
    private static final int PIN_LENGTH = 4;

    private OnPinEnteredListener onPinEnteredListener;

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces any filters set from XML, such as a maxLength, with this single one.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PIN_LENGTH)});
    }

    public void setOnPinEnteredListener(OnPinEnteredListener listener) {
        this.onPinEnteredListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Fires on every change that leaves four characters, so replacing the last digit, or
        // calling setText with four characters, notifies again.
        if (onPinEnteredListener != null && text.length() == PIN_LENGTH) {
            onPinEnteredListener.onPinEntered(text);
        }
    }

    public interface OnPinEnteredListener {
        void onPinEntered(CharSequence str);
    }
}
