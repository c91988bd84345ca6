/*
 * Runs one endlessly repeating, back-and-forth animation on a set of registered views, and can
 * stop, restart or reset it. Views are added first, then start shares a single Animation across
 * all of them and keeps the context so reStart can replay it.
 */
package com.renmerio.lib_common.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.renmerio.lib_common.R;

import java.util.ArrayList;

public class HomeToolBadgeAnimUtil {

    public ArrayList<View> list = new ArrayList<>();

    private Context mContext;

    Animation mAnim;

    public void clean(){
        // Stopping before the list is replaced clears the animation from the views that are being
        // dropped.
        stop();
        list = new ArrayList<>();
    }

    public void addView(View view){

        list.add(view);

    }

    public void reStart(){
        start(mContext);
    }

    public void start(Context context) {
        if (context == null){
            return;
        }
        // With no views, mAnim and mContext stay as they were, so a reStart before any successful
        // start passes null and does nothing.
        if (list.size() == 0){
            return;
        }
        mContext = context;

        mAnim = AnimationUtils.loadAnimation(context, R.anim.nav_tip);
        mAnim.setRepeatMode(Animation.REVERSE);
        mAnim.setRepeatCount(Animation.INFINITE);
        mAnim.setDuration(800);
        mAnim.setInterpolator( new AccelerateDecelerateInterpolator() );

        for (View view : list) {
            view.startAnimation(mAnim);
        }
    }

    public void stop() {
        if (mAnim == null){
            return;
        }
        // An empty list returns here before mAnim is cancelled or set to null.
        if (list == null || list.size()==0){
            return;
        }
        for (View view : list) {
            view.clearAnimation();
        }

        mAnim.cancel();
        mAnim = null;
    }
}
