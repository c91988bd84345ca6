/*
 * Holds an ImageView at a fixed spot near the right end of a Toolbar it depends on, and darkens
 * the image with a black color filter as the Toolbar's y grows. Offsets and the Toolbar height are
 * computed on the first dependency change and cached in fields, so that call must see views that
 * are already laid out.
 */
package com.renmerio.module_individual.ui.behavior;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.renmerio.cpsui.utils.DensityUtil;

public class TransferCounselorBehavior extends CoordinatorLayout.Behavior<ImageView> {
    private int mOriginalHeaderX = 0;
    private int mOriginalHeaderY = 0;
    private int mToolbarHeight = 0;
    public TransferCounselorBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, ImageView child, View dependency) {
        return dependency instanceof Toolbar;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, ImageView child, View dependency) {
        // Zero doubles as "not computed yet", so a result of exactly 0 is recomputed on each call.
        // Example at density 3: toolbar 1080 px wide, image 96 px, 58 dp = 174 px, giving x = 810.
        if (mOriginalHeaderX == 0) {
            mOriginalHeaderX = dependency.getWidth() - child.getWidth() - DensityUtil.dip2px(child.getContext(),58);

        }

        if(mOriginalHeaderY == 0){
            mOriginalHeaderY = DensityUtil.dip2px(child.getContext(),12);
        }
        // Cached from the first call. If the Toolbar has height 0 then, the value is read again on
        // the next call.
        if (mToolbarHeight == 0) {
            mToolbarHeight = dependency.getHeight();
        }
        // Only the upper end is clamped. With a 168 px Toolbar at y = 84, percent is 0.5 and the
        // filter alpha is 127.
        float percent = dependency.getY() / mToolbarHeight;
        if(percent >= 1){
            percent = 1;
        }
        child.setColorFilter(Color.argb((int) (255 * percent), 0, 0, 0));
        child.setX(mOriginalHeaderX);
        child.setY(mOriginalHeaderY);
        return true;
    }
}
