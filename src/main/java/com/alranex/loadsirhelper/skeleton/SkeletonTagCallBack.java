/*
 * Sets the look for tag-based skeletons: initTags sets corner 8 and both colors, time defaults to
 * 2000, and each matched view takes its drawable from getDrawable.
 */
package com.alranex.loadsirhelper.skeleton;

import android.graphics.Color;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.renmerio.plugin.skeletonscreen.BroccoliGradientDrawable;
import com.renmerio.plugin.skeletonscreen.PlaceholderParameter;

public abstract class SkeletonTagCallBack extends ChipsBaseTagSkeletonCallBack {
    protected int filletedCorner;
    protected int bgColor;
    protected int time = 2000;
    protected int highlightColor;

    /**
     * Adds nothing to tags, so with this override alone the tree walk matches no view.
     */
    @Override
    protected void initTags() {
        filletedCorner = 8;
        bgColor = Color.parseColor("#f0f0f0");
        highlightColor = Color.parseColor("#e3e3e3");


    }

    @Override
    protected PlaceholderParameter getPlaceByView(View item, String tag) {
        return new PlaceholderParameter.Builder()
                .setView(item)
                .setDrawable(getDrawable(tag))
                .build();
    }

    /**
     * Takes the tag so subclasses can vary the drawable; here every tag gets the same style.
     */
    protected BroccoliGradientDrawable getDrawable(String tag) {
        return new BroccoliGradientDrawable(bgColor, highlightColor, filletedCorner, time, new LinearInterpolator());
    }
}
