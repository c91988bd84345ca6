/*
 * Moves and shrinks a HeaderLayout inside a CoordinatorLayout as a Toolbar it depends on moves
 * vertically. On each change it derives a size ratio from the Toolbar's y over its height, and a
 * position ratio from y over 65 dp capped at 1. It then applies scale and position to the header.
 * The base offsets of 20 dp and 65 dp are converted to pixels once and cached in fields.
 */
package com.renmerio.module_individual.ui.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.module_individual.ui.widgets.HeaderLayout;

public class TransferHeaderBehavior extends CoordinatorLayout.Behavior<HeaderLayout> {
    private int mOriginalHeaderX;
    private int mOriginalHeaderY;

    private int childX;
    private int childY;

    private float mPercent;

    public TransferHeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, HeaderLayout child, View dependency) {
        return dependency instanceof Toolbar;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, HeaderLayout child, View dependency) {
        // Zero marks each base offset as not yet computed, so each is converted from dp once and
        // then reused.
        if (mOriginalHeaderX == 0) {
            mOriginalHeaderX = DensityUtil.dip2px(parent.getContext(), 20);
        }

        if (mOriginalHeaderY == 0) {
            mOriginalHeaderY = DensityUtil.dip2px(parent.getContext(), 65);

        }
        //等比缩放比例
        float scale = (dependency.getY() / mOriginalHeaderX);

        if (scale > 1){
            scale = 1;
        }
        // Rises from 0 to 1 as the Toolbar's y goes from 0 to 65 dp, and stays at 1 beyond that.
        // This one ratio drives both the x and the y of the header.
        float yScale = dependency.getY() / mOriginalHeaderY;

        if (yScale > 1){
            yScale = 1;
        }


        float toolbarCenterX = mOriginalHeaderX;

        float positionX = toolbarCenterX - mOriginalHeaderX * scale;
        if (positionX <= child.getWidth()) {
            positionX = child.getWidth();
        }
        if (positionX > mOriginalHeaderX) {
            positionX = mOriginalHeaderX;
        }

        // The Toolbar's y as a fraction of its own height, not clamped. At 1 the header is drawn
        // at 52% of its size (1 - 0.48), and larger values shrink it further.
        mPercent = (dependency.getY() / dependency.getHeight());
        float scaleX = 1 - 0.48f * mPercent;

        try {
            child.setScaleX(scaleX);
            child.setScaleY(1 - 0.48f * mPercent);
            float b = DensityUtil.dip2px(parent.getContext(), 65);
            float c = DensityUtil.dip2px(parent.getContext(), 60);
            // Worked example at density 3 with yScale 1: 60 px minus 0.78 × 195 px gives about -92
            // px for x, and 195 px minus 195 px gives 0 for y, so the header ends at the top edge.
            child.setX(mOriginalHeaderX - 0.78f * yScale * b);

            child.setY(mOriginalHeaderY - yScale * b);

        } catch (Exception e) {
             e.getMessage();
        }
        return true;
    }

}
