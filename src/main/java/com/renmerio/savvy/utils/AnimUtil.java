/*
 * Plays the anim_scale_out animation once on a view.
 */
package com.renmerio.savvy.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.renmerio.savvy.R;

public class AnimUtil {

    public static void scaleViewOut(View view) {
        Animation anim = AnimationUtils.loadAnimation(view.getContext(), R.anim.anim_scale_out);
        // With fill-after off, the view goes back to its original drawn state when the animation
        // ends.
        anim.setFillAfter(false);
        view.startAnimation(anim);

    }

}
