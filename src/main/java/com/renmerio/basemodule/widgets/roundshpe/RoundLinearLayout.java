/*
 * Hands attribute parsing and the rounded background to a RoundViewDelegate, built in the
 * two-argument constructor that the one-argument one calls with null attributes.
 */
package com.renmerio.basemodule.widgets.roundshpe;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * 带圆角背景的 LinearLayout（见 RoundViewDelegate）
 */
public class RoundLinearLayout extends LinearLayout {

    private final RoundViewDelegate delegate;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this, context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // After super.onLayout the height is final, which the delegate needs for a half-height
        // radius.
        delegate.onLayout();
    }
}
