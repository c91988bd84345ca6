/*
 * Drives two opposite AnimatorSets over a top view and a bottom view. toBottom slides both views
 * down from negative offsets to their layout positions while fading the top view in, and toTop
 * runs the reverse. Both sets are built once in the constructor with a shared duration, which is
 * 200 ms unless one is given. The anonymous listeners read the callback fields when each event
 * fires, so callbacks passed to setAnimatorEndListener take effect even after construction.
 */
package com.renmerio.login.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 组合动画,方便使用
 */
public class LoginCombinationAnimator {
    private AnimatorSet toBottomAnimator;
    private AnimatorSet toTopAnimator;
    private TopAnimatorEndListener topAnimatorEndListener;
    private BottomAnimatorEndListener bottomAnimatorEndListener;

    /**
     * 初始化动画
     *
     * @param topLayout    可移动的view，顶部动画
     * @param bottomLayout 可移动的view, 底部动画
     * @param topLength    顶部移动高度
     * @param bottomLength 底部移动高度
     * @param duration     时长
     */

    public static LoginCombinationAnimator initAnimator(View topLayout, View bottomLayout,
                                                        float topLength, float bottomLength, long duration) {
        return new LoginCombinationAnimator(topLayout, bottomLayout, topLength, bottomLength, duration);
    }

    /**
     * 初始化动画
     *
     * @param topLayout    可移动的view，顶部动画
     * @param bottomLayout 可移动的view, 底部动画
     * @param topLength    顶部移动高度
     * @param bottomLength 底部移动高度
     */

    public static LoginCombinationAnimator initAnimator(View topLayout, View bottomLayout,
                                                        float topLength, float bottomLength) {
        // Uses the default duration of 200 ms.
        return new LoginCombinationAnimator(topLayout, bottomLayout, topLength, bottomLength);
    }

    private LoginCombinationAnimator(View topLayout, View bottomLayout,
                                     float topLength, float bottomLength) {
        createAnimator(topLayout, bottomLayout, topLength, bottomLength, 200);
    }

    private LoginCombinationAnimator(View topLayout, View bottomLayout,
                                     float topLength, float bottomLength, long duration) {
        createAnimator(topLayout, bottomLayout, topLength, bottomLength, duration);
    }

    private void createAnimator(View topLayout, View bottomLayout, float topLength,
                                float bottomLength, long duration) {
        // 正常-》 验证码
        toBottomAnimator = new AnimatorSet();
        // With topLength 100, the top view starts 100px above its layout position, fully
        // transparent, and ends at offset 0, fully opaque. At the same time, the bottom view moves
        // from -bottomLength to 0.
        toBottomAnimator.playTogether(
                ObjectAnimator.ofFloat(topLayout, "translationY", -topLength, 0),
                ObjectAnimator.ofFloat(topLayout, "alpha", 0, 1),
                ObjectAnimator.ofFloat(bottomLayout, "translationY", -bottomLength, 0)
        );
        toBottomAnimator.setDuration(duration);
        //验证码 -》 正常
        toTopAnimator = new AnimatorSet();
        // Reverse of toBottom: both views end shifted up by their lengths, and the top view ends
        // transparent.
        toTopAnimator.playTogether(
                ObjectAnimator.ofFloat(topLayout, "translationY", 0, -topLength),
                ObjectAnimator.ofFloat(topLayout, "alpha", 1, 0),
                ObjectAnimator.ofFloat(bottomLayout, "translationY", 0, -bottomLength)
        );
        toTopAnimator.setDuration(duration);
        toTopAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (topAnimatorEndListener != null) {
                    topAnimatorEndListener.onEndListener();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

                if (bottomAnimatorEndListener != null) {
                    bottomAnimatorEndListener.onEndListener();
                }
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        // The bottom listener fires on start, end and cancel. A normal toBottom run therefore
        // calls it twice, and a cancelled run calls it three times: start, cancel, end.
        toBottomAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                if (bottomAnimatorEndListener != null) {
                    bottomAnimatorEndListener.onEndListener();
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (bottomAnimatorEndListener != null) {
                    bottomAnimatorEndListener.onEndListener();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                if (bottomAnimatorEndListener != null) {
                    bottomAnimatorEndListener.onEndListener();
                }
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    /**
     * True from start() until the set ends or is cancelled, including any start delay.
     */
    public boolean startTopIsStarted() {
        return toTopAnimator.isStarted();
    }

    public void startTopAnimator() {
        toTopAnimator.start();
    }

    public void startBottomAnimator() {
        toBottomAnimator.start();
    }

    /**
     * Either argument may be null to skip that callback.
     */
    public void setAnimatorEndListener(TopAnimatorEndListener l, BottomAnimatorEndListener l2) {
        topAnimatorEndListener = l;
        bottomAnimatorEndListener = l2;
    }

    public interface TopAnimatorEndListener {
        void onEndListener();
    }

    public interface BottomAnimatorEndListener {
        void onEndListener();
    }
}
