package com.renmerio.plugin.skeletonscreen.helper;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import com.renmerio.plugin.skeletonscreen.BroccoliGradientDrawable;

/**
 * Skeleton placeholder drawables.
 */
public class DrawableUtils {

    /**
     * The default placeholder: light grey with a sweeping highlight, 2px corners, one sweep a
     * second. A new drawable each call, so views never share one.
     */
    public static Drawable createDefaultDrawable() {
        return new BroccoliGradientDrawable(Color.parseColor("#F0F0F0"), Color.parseColor("#E3E3E3"), 2f, 1000, new LinearInterpolator());
    }
}
