/*
 * Style for the all-views skeleton: a 4dp corner radius, two grey colors, and a duration given to
 * a linear-interpolated gradient drawable.
 */
package com.renmerio.lib_common.loadsir;

import android.graphics.Color;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.renmerio.plugin.skeletonscreen.BroccoliGradientDrawable;
import com.renmerio.plugin.skeletonscreen.PlaceholderParameter;

import net.altenex.dggutil.SizeUtils;

/**
 * Description：
 * 整个布局的所有view都展示灰色块
 */
public abstract class SkeletonAllChildCallBack extends ChipsBaseAllViewSkeletonCallBack {

    protected int bgColor;
    protected int highlightColor;
    protected int rad;
    /**
     * initConfig does not reset this default of 1200, so a subclass can change it before attach.
     */
    protected int time = 1200;

    /**
     * Called by the parent on each attach, before any placeholder is built.
     */
    protected void initConfig() {
        rad = SizeUtils.dp2px(4);
        bgColor = Color.parseColor("#f0f0f0");
        highlightColor = Color.parseColor("#e3e3e3");
    }

    @Override
    protected PlaceholderParameter getPlaceByView(View child) {
        // A new drawable is built for every leaf, so placeholders do not share drawable state.
        return new PlaceholderParameter.Builder()
                .setView(child)
                .setDrawable(new BroccoliGradientDrawable(
                        bgColor,
                        highlightColor,
                        rad,
                        time,
                        new LinearInterpolator()))
                .build();
    }
}
