/*
 * Press-style zoom: setShrinkStart scales a view down and setReductionStart scales it back, both
 * decelerating. They share static state: the scale and duration stored by a shrink are reused by
 * the next reduction, and each call ends the other's animation first.
 */
package com.renmerio.home.weight;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class ViewZoomAnimatorUtil {
    private static AnimatorSet animatorShrink;
    private static AnimatorSet animatorReduction;
    private static float size = 0.96f;
    /**
     * Defaults a reduction uses if no shrink has set them yet: scale 0.96 and 800 ms.
     */
    private static int endTime = 800;

    public static void setShrinkStart(View view, float initSizes,int endTimes) {
        size = initSizes;
        endTime = endTimes;
        // end() jumps the running reduction to its final values before the new shrink starts from
        // 1.0; setShrinkStart(v, 0.9f, 300) animates 1.0 to 0.9 in 300 ms, and
        // setReductionStart(v) then goes 0.9 back to 1.0 in 300 ms.
        if (animatorReduction != null) {
            animatorReduction.end();
        }

        animatorShrink = new AnimatorSet();
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, size);

        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, size);

        animatorShrink.setDuration(endTime);
        animatorShrink.setInterpolator(new DecelerateInterpolator());

        animatorShrink.play(objectAnimatorX).with(objectAnimatorY);
        animatorShrink.start();
    }

    public static void setReductionStart(View view) {
        if (animatorShrink != null) {
            animatorShrink.end();
        }
        animatorReduction = new AnimatorSet();
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(view, "scaleX",size,1.0f);
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(view, "scaleY", size,1.0f);
        animatorReduction.setDuration(endTime);
        animatorReduction.setInterpolator(new DecelerateInterpolator());
        animatorReduction.play(objectAnimatorX).with(objectAnimatorY);
        animatorReduction.start();
    }
}
