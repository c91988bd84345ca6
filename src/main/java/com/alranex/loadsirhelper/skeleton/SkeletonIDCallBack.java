/*
 * Sets the look for id-based skeletons: initIds sets radius 8, both colors and time 1200, and each
 * found view gets its own linear BroccoliGradientDrawable.
 */
package com.alranex.loadsirhelper.skeleton;

import android.graphics.Color;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.renmerio.plugin.skeletonscreen.BroccoliGradientDrawable;
import com.renmerio.plugin.skeletonscreen.PlaceholderParameter;

public abstract class SkeletonIDCallBack extends ChipsBaseIDSkeletonCallBack {
    protected int rad;
    protected int bgColor;
    protected int time = 1200;
    protected int highlightColor;

    /**
     * Adds no ids to skeletonIds, so unless a subclass adds some, the lookup loop finds nothing
     * and no placeholder is drawn.
     */
    @Override
    protected void initIds() {
        rad = 8;
        bgColor = Color.parseColor("#f0f0f0");
        highlightColor = Color.parseColor("#e3e3e3");
        time = 1200;
    }

    @Override
    protected PlaceholderParameter getPlaceByView(View view, Integer id) {
        return new PlaceholderParameter.Builder()
                .setView(view)
                .setDrawable(new BroccoliGradientDrawable(bgColor, highlightColor, rad, time, new LinearInterpolator()))
                .build();
    }
}
