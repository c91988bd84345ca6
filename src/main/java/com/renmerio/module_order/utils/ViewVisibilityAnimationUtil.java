/*
 * Builds two 500 ms slide animations for hiding a view toward its bottom edge and bringing it
 * back. One moves the view down by its own height, and the other moves it back up from one height
 * below. Each call returns a new animation object.
 */
package com.renmerio.module_order.utils;

import android.view.animation.TranslateAnimation;

public class ViewVisibilityAnimationUtil {
    private final static String TAG = ViewVisibilityAnimationUtil.class.getSimpleName();
    /**
     * 底部平移，平移至控件的底部
     * @return TranslateAnimation
     */
    public static TranslateAnimation moveToViewBottom() {
        // Y goes from 0 to 1.0 of the view's own height while X stays at 0, so a 200 px tall view
        // ends 200 px lower.
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
        mHiddenAction.setDuration(500);
        return mHiddenAction;
    }

    /**
     * 底部平移，平移至view的原始位置
     * @return TranslateAnimation
     */
    public static TranslateAnimation moveToViewLocation() {
        // This is the reverse of moveToViewBottom: the view starts one own height below and slides
        // back to offset 0.
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setDuration(500);
        return mHiddenAction;
    }
}
