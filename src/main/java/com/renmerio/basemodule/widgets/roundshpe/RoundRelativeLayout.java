/*
 * Passes its attributes to a RoundViewDelegate, which sets the rounded background during
 * construction; the one-argument constructor chains here with null attributes.
 */
package com.renmerio.basemodule.widgets.roundshpe;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

/**
 * 带圆角背景的 RelativeLayout（见 RoundViewDelegate）
 */
public class RoundRelativeLayout extends RelativeLayout {

    private final RoundViewDelegate delegate;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this, context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Called after super.onLayout so the delegate reads the settled height when it sizes a
        // half-height radius.
        delegate.onLayout();
    }
}
