/*
 * EditText that shows a clear icon in its end compound-drawable slot while it has focus and
 * non-empty text, and empties the text when a touch is released over that icon. The text watcher
 * and the focus listener both call showClear to show or hide the icon. onTouchEvent decides a hit
 * from the icon bounds set in the constructor.
 */
package com.mpaas.aar.demo.custom.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 带清除按钮的输入框：有内容时右侧显示清除图标，点一下清空
 */
public class ClearEditText extends AppCompatEditText {

    /**
     * Kept separately because the end slot is set to null while the icon is hidden. onTouchEvent
     * reads its bounds even then.
     */
    private Drawable clearIcon;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 of the relative compound drawables is the end slot, so an end drawable set in
        // XML becomes the clear icon. Otherwise the system close icon is used.
        clearIcon = getCompoundDrawablesRelative()[2];
        if (clearIcon == null) {
            clearIcon = context.getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        }
        // Bounds must be set because setCompoundDrawablesRelative draws with the drawable's own
        // bounds. Example: 42 px text gives a 50 px square icon.
        int size = (int) (getTextSize() * 1.2f);
        clearIcon.setBounds(0, 0, size, size);
        // Starts hidden, which also takes an XML end drawable out of view until text is entered
        // with focus.
        showClear(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showClear(hasFocus() && s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Replaces any focus listener set earlier. A listener set later replaces this one, and the
        // icon then no longer follows focus.
        setOnFocusChangeListener((v, hasFocus) -> showClear(hasFocus && getText() != null && getText().length() > 0));
    }

    private void showClear(boolean show) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Only the end slot changes; the start, top and bottom drawables are kept.
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? clearIcon : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts only on release, only while the icon is showing (end slot non-null), and only when
        // x lies within one icon width inside the end padding. Returning true consumes the event.
        // setText("") fires onTextChanged, which hides the icon again.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null
                && event.getX() > getWidth() - getPaddingEnd() - clearIcon.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
