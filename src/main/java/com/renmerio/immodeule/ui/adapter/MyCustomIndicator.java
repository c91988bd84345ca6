/*
 * Draws a three-dot loading indicator and animates it by scaling each dot in turn. The update
 * listeners write scales into scaleFloats and request a redraw, and draw reads those same entries,
 * so only indexes 0 to 2 are used.
 */
package com.renmerio.immodeule.ui.adapter;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.wang.avi.Indicator;

import java.util.ArrayList;

import net.altenex.dggutil.ConvertUtils;

public class MyCustomIndicator extends Indicator {
    public static final float SCALE = 1.0f;

    private float[] scaleFloats = new float[]{SCALE, SCALE, SCALE, SCALE, SCALE};

    @Override
    public void draw(Canvas canvas, Paint paint) {
        //小球的间距
        float circleSpacing = ConvertUtils.dp2px(8);
        float circleRadius = ConvertUtils.dp2px(4);
        float x = getWidth() / 2;
        float y = getHeight() / 2;
        // 移到左边
        x = x - (circleSpacing + circleRadius * 2);
        for (int i = 0; i < 3; i++) {
            canvas.save();
            float translateX = x + circleRadius * 2 * i + circleSpacing * i;
            canvas.translate(translateX, y);
            canvas.scale(scaleFloats[i], scaleFloats[i]);
            canvas.drawCircle(0, 0, circleRadius, paint);
            canvas.restore();
        }
    }


    /**
     * 动画变化主要从scaleFloats[i]进行改变实现动画效果
     * 然后调用postInvalidate进行重新绘制
     */
    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        int[] delays = new int[]{120, 240, 360, 480};
        for (int i = 0; i < 3; i++) {
            final int index = i;
            // Each dot shrinks from full size to 0.3 and back over 750ms and repeats forever, and
            // start delays of 120, 240 and 360ms stagger the three dots.
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.3f, 1);
            scaleAnim.setDuration(750);
            scaleAnim.setRepeatCount(-1);
            scaleAnim.setStartDelay(delays[i]);
            addUpdateListener(scaleAnim, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scaleFloats[index] = (float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            animators.add(scaleAnim);
        }
        return animators;
    }
}
