/*
 * Sets the shimmer look for the all-view skeleton: initConfig fixes radius 8 and the base and
 * highlight colors, and getPlaceByView wraps each leaf in a BroccoliGradientDrawable animated
 * linearly over time, 1200 by default.
 */
package com.alranex.loadsirhelper.skeleton;

import android.graphics.Color;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.renmerio.plugin.skeletonscreen.BroccoliGradientDrawable;
import com.renmerio.plugin.skeletonscreen.PlaceholderParameter;

public abstract class SkeletonAllChildCallBack extends ChipsBaseAllViewSkeletonCallBack {
    protected int rad;
    protected int bgColor;
    protected int time = 1200;
    protected int highlightColor;
    @Override
    protected void initConfig() {
        rad = 8;
        bgColor = Color.parseColor("#f0f0f0");
        highlightColor = Color.parseColor("#e3e3e3");
    }

    @Override
    protected PlaceholderParameter getPlaceByView(View item) {
        return new PlaceholderParameter.Builder()
                .setView(item)
                .setDrawable(new BroccoliGradientDrawable(bgColor, highlightColor, rad, time, new LinearInterpolator()))
                .build();
    }
}
