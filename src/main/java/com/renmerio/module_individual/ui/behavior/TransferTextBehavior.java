/*
 * Moves and shrinks a TextView inside a CoordinatorLayout in step with the vertical position of a
 * Toolbar it depends on. On each change it derives an x ratio and a y ratio from the Toolbar's y
 * against 88 dp and 77 dp, both capped at 1. It also derives a size ratio from y over the
 * Toolbar's height, then sets the text's scale and position. The dp offsets are converted once and
 * cached, with 0 meaning not yet set.
 */
package com.renmerio.module_individual.ui.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.renmerio.cpsui.utils.DensityUtil;

public class TransferTextBehavior extends CoordinatorLayout.Behavior<TextView> {
    private int mOriginalHeaderX = 0;
    private int mOriginalHeaderY = 0;
    private float mPercent = 0;
    public TransferTextBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, TextView child, View dependency) {
        return dependency instanceof Toolbar;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, TextView child, View dependency) {
        if(mOriginalHeaderX == 0){
            mOriginalHeaderX = DensityUtil.dip2px(parent.getContext(), 88);
        }

        if(mOriginalHeaderY == 0){
            mOriginalHeaderY = DensityUtil.dip2px(parent.getContext(), 77);
        }

        //等比缩放比例
        float scale = (dependency.getY() / mOriginalHeaderX);

        if (scale > 1){
            scale = 1;
        }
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

        //设置child按比例缩放
        mPercent = (dependency.getY() / dependency.getHeight());
        if(child != null){
            child.setScaleX(1 - 0.2f * mPercent);
            child.setScaleY(1 - 0.2f * mPercent);
        }
        float b = DensityUtil.dip2px(parent.getContext(), 65);
        float c = DensityUtil.dip2px(parent.getContext(), 56);

        // x moves linearly from 88 dp at scale 0 to 56 dp at scale 1. At density 3 this is 264 +
        // 168·s − 264·s, so s = 0.5 gives 216 px.
        child.setX(mOriginalHeaderX + c * scale - mOriginalHeaderX * scale);
        // y starts at 77 dp and drops by up to 65 dp, ending at 12 dp (36 px at density 3) once
        // yScale reaches 1.
        child.setY(mOriginalHeaderY - yScale * b);

        return true;
    }
}
