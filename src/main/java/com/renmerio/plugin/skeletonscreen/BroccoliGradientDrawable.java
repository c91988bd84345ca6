/*
 * An animator drives a progress value from 0 to 1 and repeats forever; each update stores the
 * value and invalidates the drawable. draw paints a base-coloured rounded rect, then paints the
 * same rect again with a three-stop gradient shifted by that progress. The animation starts lazily
 * on the first draw and is halted only by stop, which cancels it.
 */
package com.renmerio.plugin.skeletonscreen;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * A rounded placeholder in baseColor over which a band of highlightColor sweeps from left to right
 * every duration ms.
 */
public class BroccoliGradientDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Matrix matrix = new Matrix();
    private final int baseColor;
    private final int highlightColor;
    private final float radius;
    private final ValueAnimator animator;
    /**
     * Latest animated value in 0..1, written by the update listener and read by draw.
     */
    private float progress;
    /**
     * Alpha from setAlpha, kept apart from the paint because draw resets the paint's colour, and
     * with it its alpha, on every call.
     */
    private int alpha = 255;

    public BroccoliGradientDrawable(int baseColor, int highlightColor, float radius, int duration, TimeInterpolator interpolator) {
        this.baseColor = baseColor;
        this.highlightColor = highlightColor;
        this.radius = radius;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // Each frame stores the new value and asks the drawable's callback, usually its view, to
        // redraw.
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidateSelf();
        });
    }

    @Override
    public void draw(Canvas canvas) {
        // Starts on the first draw rather than in the constructor, so a drawable that is never
        // drawn never animates. After stop, the next draw starts the animation again.
        if (!animator.isStarted()) {
            animator.start();
        }
        rect.set(getBounds());
        float width = rect.width();
        // The gradient spans the bounds' width with the highlight in the middle and the base
        // colour at both ends; CLAMP fills outside that span with the base colour.
        LinearGradient gradient = new LinearGradient(0, 0, width, 0,
                new int[]{baseColor, highlightColor, baseColor}, new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP);
        // Shifts the band from one width left to one width right. At progress 0 the shift is
        // -width, at 0.5 it is 0 (highlight centred), and at 1 it is +width. For a 200px rect at
        // progress 0.25 the shift is -100px, which puts the highlight at x = 0.
        matrix.setTranslate((progress * 2 - 1) * width, 0);
        gradient.setLocalMatrix(matrix);
        // setColor resets the paint's alpha to the colour's own, so the stored alpha is applied
        // again on each draw. With an opaque base colour and alpha 128, the result is 255 * 128 /
        // 255 = 128.
        paint.setColor(baseColor);
        paint.setAlpha(paint.getAlpha() * alpha / 255);
        // The first pass draws the plain base shape, and the second pass lays the moving gradient
        // over it.
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setShader(gradient);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // Removed so the next draw's first pass starts without a shader.
        paint.setShader(null);
    }

    /**
     * Stops the sweep.
     */
    public void stop() {
        animator.cancel();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        // Also set on the paint directly, though draw recomputes the paint's alpha from the stored
        // field.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
