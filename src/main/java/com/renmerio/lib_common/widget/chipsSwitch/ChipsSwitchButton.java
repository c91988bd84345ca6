/*
 * Marks state changes caused by user clicks or touches by raising a flag while the superclass
 * handles them. Listeners fired during that handling can read isUserAction.
 */
package com.renmerio.lib_common.widget.chipsSwitch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.SwitchCompat;

/**
 * 开关；isUserAction 在由用户点击 / 拖动引起的状态变化回调里为 true，代码设置 checked 时为 false
 */
public class ChipsSwitchButton extends SwitchCompat {

    /**
     * This is true only while performClick or onTouchEvent is running in the superclass.
     */
    private boolean userAction;

    public ChipsSwitchButton(Context context) {
        super(context);
    }

    public ChipsSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChipsSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isUserAction() {
        return userAction;
    }

    @Override
    public boolean performClick() {
        userAction = true;
        try {
            return super.performClick();
        } finally {
            // The finally block clears the flag even if the superclass throws, so a later
            // setChecked from code reads false.
            userAction = false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        userAction = true;
        try {
            return super.onTouchEvent(ev);
        } finally {
            userAction = false;
        }
    }
}
