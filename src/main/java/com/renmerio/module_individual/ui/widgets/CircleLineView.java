/*
 * Draws a white ticket-shaped strip: a filled rectangle with half-circle notches cut into its left
 * and right edges, plus a grey dashed line across the middle between the notches. The paints and
 * the path are built once in init, and the path is reset and reused on every draw.
 */
package com.renmerio.module_individual.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * description:中间有虚线的圆圈背景。
 **/
public class CircleLineView extends View {
    private Paint paint;
    private Path path;
    private Paint dashPaint;

    public CircleLineView(Context context) {
        super(context);
        init();
    }

    public CircleLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CircleLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        path = new Path();

        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //线的颜色
        dashPaint.setColor(0xFF979797);
        //设置画笔的style类型(有stoke 空心，fill实心)
        dashPaint.setStyle(Paint.Style.STROKE);
        //线的宽度
        dashPaint.setStrokeWidth(2);
        //每一段虚线的距离和每段虚线之间的间隔
        PathEffect effect = new DashPathEffect(new float[]{8, 8}, 0);
        //添加虚线画布
        dashPaint.setPathEffect(effect);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = getHeight() / 2f;
        path.reset();
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        // The circles run counter-clockwise against the clockwise rectangle, so under the default
        // winding fill their overlap with the rectangle stays unpainted, cutting a notch of radius
        // r centred on each side edge.
        path.addCircle(0, r, r, Path.Direction.CCW);
        path.addCircle(getWidth(), r, r, Path.Direction.CCW);
        path.close();
        canvas.drawPath(path, paint);

        int m = getHeight() / 2;
        path.reset();
        // The line runs from 2r to width minus 2r at half height, e.g. height 40 and width 300
        // give r = 20 and a dash from x 40 to x 260 at y 20.
        path.moveTo(2 * r, r);
        path.lineTo(getWidth() - 2 * r, m);
        canvas.drawPath(path, dashPaint);
    }
}
