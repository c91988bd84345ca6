/*
 * Supplies the page-indicator drawables as filled circles: both the small and the big hook return
 * an oval GradientDrawable filled and outlined in the given color, so the two states differ only
 * in the color the base indicator passes in and the bounds it applies.
 */
package com.renmerio.lib_common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * 圆点指示器
 */
public class DotRectanglePageIndicator extends ChipsRectanglePageIndicator{

    public DotRectanglePageIndicator(Context context) {
        super(context);
    }

    @Override
    protected Drawable createSmallRectDrawable(int color, int size, int padding) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        // The corner radius only affects rectangles; with OVAL the drawable's bounds define the
        // circle.
        gradientDrawable.setCornerRadius(size / 2);
        gradientDrawable.setShape(GradientDrawable.OVAL);
        // A 1-pixel stroke in the fill color keeps the edge the same color as the inside.
        gradientDrawable.setStroke(1, color);
        return gradientDrawable;
    }

    @Override
    protected Drawable createBigRectDrawable(int color, int size, int padding) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(size / 2);
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setStroke(1, color);
        return gradientDrawable;
    }

}
