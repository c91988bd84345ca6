package com.renmerio.plugin.skeletonscreen;

import android.animation.TimeInterpolator;

/**
 * Placeholder for banner areas; the same sweeping gradient as BroccoliGradientDrawable.
 */
public class BroccoliGradientBannerDrawable extends BroccoliGradientDrawable {

    public BroccoliGradientBannerDrawable(int baseColor, int highlightColor, float radius, int duration, TimeInterpolator interpolator) {
        super(baseColor, highlightColor, radius, duration, interpolator);
    }
}
