/*
 * Creates placeholder parameters that draw an animated gradient over a view. Each shorter overload
 * fills in one default and delegates to the next, ending at the five-argument version. The
 * defaults are a 4 dp corner radius, a gradient from #f0f0f0 to #e3e3e3 and a duration of 1200,
 * all handed to BroccoliGradientDrawable with a linear interpolator.
 */
package com.renmerio.module_v2_home.utils;

import android.graphics.Color;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.renmerio.plugin.skeletonscreen.BroccoliGradientDrawable;
import com.renmerio.plugin.skeletonscreen.PlaceholderParameter;

import net.altenex.dggutil.SizeUtils;

public class HomeSkeletonUtil {

    public static PlaceholderParameter createDefaultSkeletonParameter(View view) {
        // The radius is converted with SizeUtils.dp2px here, so callers of the longer overloads
        // must pass pixels.
        return createDefaultSkeletonParameter(view, SizeUtils.dp2px(4));
    }

    public static PlaceholderParameter createDefaultSkeletonParameter(View view, int radius) {
        return createDefaultSkeletonParameter(view, radius, Color.parseColor("#f0f0f0"), Color.parseColor("#e3e3e3"));
    }

    public static PlaceholderParameter createDefaultSkeletonParameter(View view, int radius, int startColor, int endColor) {
        return createDefaultSkeletonParameter(view, radius, startColor, endColor, 1200);
    }

    public static PlaceholderParameter createDefaultSkeletonParameter(View view, int radius, int startColor, int endColor, int duration) {
        return new PlaceholderParameter.Builder()
                .setView(view)
                .setDrawable(new BroccoliGradientDrawable(startColor, endColor, radius, duration, new LinearInterpolator()))
                .build();
    }
}
