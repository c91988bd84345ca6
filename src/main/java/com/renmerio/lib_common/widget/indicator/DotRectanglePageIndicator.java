/*
 * Supplies the drawables for RectanglePageIndicator as filled ovals whose fill and 1-pixel outline
 * share the given color. Selected and unselected dots therefore differ only by the color and width
 * the base class passes in.
 */
package com.renmerio.lib_common.widget.indicator;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DotRectanglePageIndicator extends RectanglePageIndicator{
    public DotRectanglePageIndicator(Context context) {
        super(context);
    }

    @Override
    protected Drawable createSmallRectDrawable(int normalColor, int rectHeight, int width) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(normalColor);
        // For an OVAL shape the corner radius has no visible effect, and the oval fills the size
        // the base class gives the view.
        drawable.setCornerRadius(rectHeight/2);
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setStroke(1, normalColor);
        return drawable;
    }

    @Override
    protected Drawable createBigRectDrawable(int normalColor, int rectHeight, int width) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(normalColor);
        drawable.setCornerRadius(rectHeight/2);
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setStroke(1, normalColor);
        return drawable;
    }
}
