/*
 * A replacement span that draws a stroked circle in place of its text. getSize records a width
 * from the text, and draw uses that width to place the circle.
 */
package com.renmerio.imuikit.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import net.altenex.dggutil.ConvertUtils;

public class RadiusBackgroundSpan extends ReplacementSpan {
    private int mSize;
    private int mColor;
    private int mRadius;
    public RadiusBackgroundSpan(int color,int radius) {
        mColor = color;
        mRadius = radius;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Stores the text width plus twice the radius for draw, while the reported width is a
        // fixed 14 dp. A 20 px text with radius 4 gives mSize 28.
        mSize = (int) (paint.measureText(text, start, end) + mRadius * 2);
        return ConvertUtils.dp2px(14);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();
        paint.setColor(mColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ConvertUtils.dp2px(1));
        RectF rectF = new RectF(x,y + paint.ascent(),x + mSize, y + paint.descent());
        // The circle has a 7 dp radius and is centred a quarter of mSize from x, between the
        // ascent and descent lines. The paint color is restored afterward.
        canvas.drawCircle(x + mSize/4,(y + paint.ascent() + y + paint.descent())/2f, ConvertUtils.dp2px(7),paint);
        paint.setColor(color);
    }


}
