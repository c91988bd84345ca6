/*
 * Plays the module's scale-out animation resource on a given view, loading a new Animation from
 * the view's own context on every call.
 */
package com.lib.module_live.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.lib.module_live.R;

public class AnimUtil {
    /**
     * view 缩小效果的动画
     *
     * @param view 子view
     */
    public static void scaleViewOut(View view) {
        Animation anim = AnimationUtils.loadAnimation(view.getContext(), R.anim.anim_scale_out);
        anim.setFillAfter(false);        //动画执行完后是否停留在执行完的状态
        view.startAnimation(anim);
    }
}
