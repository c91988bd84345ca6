/*
 * Builds skeleton-screen placeholders through a chain of overloads. Each overload fills in one
 * default: a 4dp corner radius, then two fixed colours, then a 1200 duration. The last overload
 * creates a gradient drawable with a linear interpolator. startSkeletonView wraps one view's
 * placeholder in a Broccoli and shows it at once.
 */
package com.renmerio.lib_common.skeleton;

import android.graphics.Color;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.renmerio.plugin.skeletonscreen.Broccoli;
import com.renmerio.plugin.skeletonscreen.BroccoliGradientDrawable;
import com.renmerio.plugin.skeletonscreen.PlaceholderParameter;

import net.altenex.dggutil.SizeUtils;

/**
 * desc : 骨架屏
 */
public class CpsSkeletonUtil {
    /**
     * The returned Broccoli holds only this view's placeholder and is the caller's only handle to
     * it after show.
     */
    public static Broccoli startSkeletonView(View view) {
        Broccoli broccoli = new Broccoli();
        broccoli.addPlaceholder(CpsSkeletonUtil.createDefaultSkeletonParameter(view));

        broccoli.show();
        return broccoli;
    }

    public static PlaceholderParameter createDefaultSkeletonParameter(View view) {
        // The default radius converts 4dp to pixels for the current screen density.
        return createDefaultSkeletonParameter(view, SizeUtils.dp2px(4));
    }

    public static PlaceholderParameter createDefaultSkeletonParameter(View view,int radius) {
        return createDefaultSkeletonParameter(view,radius,Color.parseColor("#f0f0f0"),Color.parseColor("#e3e3e3"));
    }

    public static PlaceholderParameter createDefaultSkeletonParameter(View view, int radius, int startColor, int endColor) {
        // 1200 is passed on as the duration argument of the gradient drawable.
        return createDefaultSkeletonParameter(view, radius, startColor, endColor, 1200);
    }

    public static PlaceholderParameter createDefaultSkeletonParameter(View view, int radius, int startColor, int endColor, int duration) {
        return new PlaceholderParameter.Builder().setView(view)
                .setDrawable(new BroccoliGradientDrawable(startColor,
                        endColor, radius, duration,
                        new LinearInterpolator()))
                .build();
    }
}
