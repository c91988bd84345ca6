/*
 * Draws three filled white bars along the bottom of the view and animates their heights in a
 * staggered loop. A repeating 0 to 1 animator writes its value into phase and invalidates the
 * view, and onDraw derives each bar's height from that phase.
 */
package com.renmerio.lib_common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

/**
 * 直播中的跳动图标：三根竖条高低起伏，start 开始跳动，stop 停下
 */
public class LiveIngPlayingIconView extends View {

    private static final int BAR_COUNT = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float phase;

    public LiveIngPlayingIconView(Context context) {
        this(context, null);
    }

    public LiveIngPlayingIconView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveIngPlayingIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
        animator.setDuration(800);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    public void start() {
        // The isStarted check prevents a restart, which would jump the phase back to 0.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stop() {
        animator.cancel();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach stops the infinite animator from invalidating a view that is no
        // longer attached.
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Three bars with a bar-width gap between each take up five widths. For example, a 50px
        // wide view gives 10px bars at x = 0, 20 and 40.
        float barWidth = getWidth() / (BAR_COUNT * 2f - 1);
        for (int i = 0; i < BAR_COUNT; i++) {
            // 各条相位错开，高度在 30%~100% 之间往复
            float t = (phase + i / (float) BAR_COUNT) % 1f;
            // t is the phase shifted by a third for each bar, and the triangle wave reaches full
            // height at t = 0.5. At phase 0 the bars are therefore at 30%, about 77% and about 77%
            // of the height.
            float ratio = 0.3f + 0.7f * (t < 0.5f ? t * 2 : (1 - t) * 2);
            float left = i * barWidth * 2;
            canvas.drawRect(left, getHeight() * (1 - ratio), left + barWidth, getHeight(), paint);
        }
    }
}
