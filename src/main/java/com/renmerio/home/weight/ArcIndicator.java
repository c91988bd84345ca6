/*
 * Custom view that strokes a 270-degree wedge outline in a fixed blue, 3 dp wide, recomputing its
 * geometry from the current size on every draw.
 */
package com.renmerio.home.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.renmerio.home.R;

import net.altenex.dggutil.SizeUtils;

public class ArcIndicator extends View {
    private Paint drcPaint;
    private int r;
    private float includedAngle;
    private float centerX;
    private float centerY;
    private int circleWidth;
    private int strokeWith = SizeUtils.dp2px(3);
    private int strokeColor = getResources().getColor(R.color.color_4974F5);

    public ArcIndicator(Context context) {
        super(context);
        initPaint();
    }

    public ArcIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public ArcIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * At construction the view has not been laid out, so the sizes read here are normally zero;
     * onDraw reads them again.
     */
    private void initPaint() {
        r = Math.min(getHeight() / 2, getWidth() / 2);
        centerX = getWidth() / 2f;
        centerY = getHeight() / 2f;
        drcPaint = new Paint();
        //设置paint类型
        drcPaint.setStyle(Paint.Style.STROKE);
        //防止边缘锯齿
        drcPaint.setAntiAlias(true);
        drcPaint.setStrokeWidth(strokeWith);
        drcPaint.setStrokeCap(Paint.Cap.SQUARE);
        drcPaint.setColor(strokeColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        r = Math.min(getHeight() / 2, getWidth() / 2);
        centerX = getWidth() / 2f;
        centerY = getHeight() / 2f;
        // The bounds run from the view's origin to its center, so the arc fills the top-left
        // quarter; a 200x100 view gives a 100x50 oval.
        RectF rectF = new RectF(0,0,centerX,centerY);
        // Starts at 180 degrees (the left side) and sweeps 270 degrees clockwise; useCenter adds
        // the two radii to the center, drawn as outline because the paint style is STROKE.
        canvas.drawArc(rectF,180,270,true,drcPaint);
    }
}
