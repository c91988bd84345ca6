/*
 * Draws a 270-degree stroked arc whose start angle is driven by a repeating 0 to 360 animator,
 * which makes a spinning loader. The animator starts when the view is attached while visible and
 * is cancelled on detach. start shows the view and spins it, and stopByUser cancels the animator
 * and hides the view.
 */
package com.renmerio.lib_common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

/**
 * 转圈的加载动画：加到页面即开始转，start 重新显示并转动，stopByUser 停止并隐藏
 */
public class LoadingView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
    private float angle;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.parseColor("#4974F5"));
        // The stroke is 3dp, converted to pixels using the display density.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            angle = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    public void start() {
        setVisibility(VISIBLE);
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stopByUser() {
        animator.cancel();
        setVisibility(GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view added while GONE or INVISIBLE stays still until start is called.
        if (getVisibility() == VISIBLE) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The inset is the full stroke width, so the half of the stroke that lies outside the arc
        // path still fits inside the view.
        float inset = paint.getStrokeWidth();
        // The arc uses the smaller side and sits in the top-left square. For example, a 100x60
        // view draws in a 60x60 area.
        float size = Math.min(getWidth(), getHeight());
        arcRect.set(inset, inset, size - inset, size - inset);
        // angle moves the arc's start once around per second, and the 90-degree gap is what makes
        // the rotation visible.
        canvas.drawArc(arcRect, angle, 270, false, paint);
    }
}
