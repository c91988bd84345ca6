/*
 * Id-based skeleton style that sets corner radius, colors and duration in initIds and gives each
 * matched view its own linear gradient drawable.
 */
package com.renmerio.lib_common.loadsir;

import android.graphics.Color;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.renmerio.plugin.skeletonscreen.BroccoliGradientDrawable;
import com.renmerio.plugin.skeletonscreen.PlaceholderParameter;

import net.altenex.dggutil.SizeUtils;

public abstract class SkeletonIDCallBack extends ChipsBaseIDSkeletonCallBack {

    protected int bgColor;
    protected int highlightColor;
    protected int rad;
    protected int time = 1200;


    @Override
    protected void initIds() {
        rad = SizeUtils.dp2px(4);
        bgColor = Color.parseColor("#f0f0f0");
        highlightColor = Color.parseColor("#e3e3e3");
        time = 1200;
    }

    @Override
    protected PlaceholderParameter getPlaceByView(View child, Integer keyTag) {
        return new PlaceholderParameter.Builder()
                .setView(child)
                .setDrawable(new BroccoliGradientDrawable(bgColor, highlightColor, rad, time, new LinearInterpolator()))
                .build();
    }
}
