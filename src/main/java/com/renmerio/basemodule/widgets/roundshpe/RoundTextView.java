/*
 * A RoundViewDelegate built from the constructor's attributes supplies the background; the
 * single-argument constructor forwards null attributes to the other one.
 */
package com.renmerio.basemodule.widgets.roundshpe;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 带圆角背景的 AppCompatTextView（见 RoundViewDelegate）
 */
public class RoundTextView extends AppCompatTextView {

    private final RoundViewDelegate delegate;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this, context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs once the layout pass has fixed the height, so a half-height radius matches the
        // final size.
        delegate.onLayout();
    }
}
