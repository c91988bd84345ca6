/*
 * Tag-based skeleton style with a 4dp corner, two grey colors and a longer default duration;
 * getDrawable can be overridden per tag.
 */
package com.renmerio.lib_common.loadsir;

import android.graphics.Color;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.renmerio.plugin.skeletonscreen.BroccoliGradientDrawable;
import com.renmerio.plugin.skeletonscreen.PlaceholderParameter;

import net.altenex.dggutil.SizeUtils;

public abstract class SkeletonTagCallBack extends ChipsBaseTagSkeletonCallBack {

    protected int bgColor;
    protected int highlightColor;
    protected int filletedCorner;
    /**
     * Defaults to 2000, where the id and all-view styles use 1200.
     */
    protected int time = 2000;

    @Override
    protected void initTags() {
        filletedCorner = SizeUtils.dp2px(4);
        bgColor = Color.parseColor("#f0f0f0");
        highlightColor = Color.parseColor("#e3e3e3");
    }

    protected PlaceholderParameter getPlaceByView(View child, String keyTag) {
        return new PlaceholderParameter.Builder()
                .setView(child)
                .setDrawable(getDrawable(keyTag))
                .build();
    }

    /**
     * keyTag is unused here, so every tag gets the same drawable unless a subclass overrides this
     * method.
     */
    protected BroccoliGradientDrawable getDrawable(String keyTag) {
        return new BroccoliGradientDrawable(bgColor,
                highlightColor, filletedCorner, time, new LinearInterpolator());
    }
}
