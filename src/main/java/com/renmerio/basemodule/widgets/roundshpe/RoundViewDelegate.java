/*
 * Builds one GradientDrawable from the RoundView attributes and installs it as the view's
 * background at construction. It keeps the drawable so onLayout can update its radius later.
 */
package com.renmerio.basemodule.widgets.roundshpe;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.renmerio.basemodule.R;

/**
 * 圆角背景：背景色、圆角、描边宽度与颜色取自 rv_* 属性；rv_isRadiusHalfHeight 时圆角为高度一半
 */
class RoundViewDelegate {

    private final View view;
    private final GradientDrawable background = new GradientDrawable();
    private final boolean radiusHalfHeight;

    RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
        background.setColor(ta.getColor(R.styleable.RoundView_rv_backgroundColor, Color.TRANSPARENT));
        // Missing attributes leave a transparent fill, square corners and a zero-width stroke.
        background.setCornerRadius(ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius, 0));
        background.setStroke(ta.getDimensionPixelSize(R.styleable.RoundView_rv_strokeWidth, 0),
                ta.getColor(R.styleable.RoundView_rv_strokeColor, Color.TRANSPARENT));
        radiusHalfHeight = ta.getBoolean(R.styleable.RoundView_rv_isRadiusHalfHeight, false);
        ta.recycle();
        view.setBackground(background);
    }

    void onLayout() {
        if (radiusHalfHeight) {
            // Float division keeps odd heights exact: 41 px gives 20.5, so the ends are full
            // semicircles. This replaces any rv_cornerRadius value.
            background.setCornerRadius(view.getHeight() / 2f);
        }
    }
}
