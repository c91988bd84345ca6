package com.renmerio.module_v2_home.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.renmerio.module_v2_home.R;

import net.altenex.dggutil.SizeUtils;

/**
 * A custom view that draws one stroked arc in a fixed color, 3dp wide with square caps. The paint
 * is built once in each constructor, and the geometry is taken from the view's size at draw time.
 */
public class ArcIndicator extends View {
    private final int strokeWith = SizeUtils.dp2px(3);
    private final int strokeColor = getResources().getColor(R.color.color_4974F5);
    private Paint drcPaint;
    private float centerX, centerY;

    public ArcIndicator(Context context) {
        super(context);
        initPaint();
    }

    public ArcIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public ArcIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        // In a constructor the view has not been laid out yet, so the sizes here are 0. onDraw
        // recomputes the center.
        int radius = Math.min(this.getHeight() / 2, this.getWidth() / 2);
        centerX = this.getWidth() / 2f;
        centerY = this.getHeight() / 2f;


        drcPaint = new Paint();
        drcPaint.setStyle(Paint.Style.STROKE);
        drcPaint.setAntiAlias(true);
        drcPaint.setStrokeWidth(strokeWith);
        drcPaint.setStrokeCap(Paint.Cap.SQUARE);
        drcPaint.setColor(strokeColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        centerX = this.getWidth() / 2f;
        centerY = this.getHeight() / 2f;
        // The bounds cover the top-left quarter of the view, for example 0,0 to 50,50 in a 100×100
        // view. The arc starts at 180° (the left side) and sweeps 270° clockwise. Because
        // useCenter is true, edges are drawn to the center, forming a wedge.
        canvas.drawArc(new RectF(0, 0, centerX, centerY), 180, 270, true, drcPaint);
    }
}
