/*
 * Wraps one numeric EditText, created in the constructor at the layout's full width, and reports
 * the code once four digits are typed.
 */
package com.renmerio.login.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 短信验证码输入：一个只收数字、最多 4 位的输入框，输满 4 位时回调 Listener.onComplete
 */
public class VerificationCodeInput extends LinearLayout {

    /**
     * The limit of the length filter and the length that triggers onComplete.
     */
    private static final int CODE_LENGTH = 4;

    private final EditText editText;
    private Listener listener;

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.setGravity(Gravity.CENTER);
        // Letter spacing is measured in ems, so 1f adds one em between digits.
        editText.setLetterSpacing(1f);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new BaseLoginEdittextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Checked after every edit, so typing the fourth digit, or pasting four, calls
                // onComplete; a listener set later only hears later edits.
                if (listener != null && s.length() == CODE_LENGTH) {
                    listener.onComplete(s.toString());
                }
            }
        });
    }

    /**
     * Returns the inner field itself, so focus, text or extra watchers set on it act on the real
     * input.
     */
    public EditText getOnEditText() {
        return editText;
    }

    /**
     * 已输入的验证码
     */
    public String getText() {
        // May hold fewer than four digits, or be empty.
        return editText.getText().toString();
    }

    public void setOnCompleteListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onComplete(String content);
    }
}
