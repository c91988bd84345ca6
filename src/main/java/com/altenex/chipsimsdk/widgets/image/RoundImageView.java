/*
 * Image view that draws a rounded-rectangle outline on top of the rendered image. The paint starts
 * transparent, so no border shows until setRoundColor sets a colour and calls invalidate.
 */
package com.altenex.chipsimsdk.widgets.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.renmerio.cpsui.utils.DensityUtil;

public class RoundImageView extends ImageView {
    private boolean isStroke = false;
    private Paint paint = new Paint();
    private RectF rec;

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.TRANSPARENT);
        // The stroke is 1dp wide, converted to pixels for this screen's density.
        paint.setStrokeWidth(DensityUtil.dip2px(context, 1));
        paint.setAntiAlias(true);
        rec = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Inset by one pixel on each side so that more of the stroke, which is centred on the
        // rectangle's edge, stays inside the view bounds.
        rec.set(1, 1, getWidth() - 1, getHeight() - 1);

        // Both corner radii are 50dp, converted to pixels on every draw.
        canvas.drawRoundRect(rec, DensityUtil.dip2px(getContext(), 50), DensityUtil.dip2px(getContext(), 50), paint);
    }

    /**
     * Returns the flag last passed to setRoundColor; it is false until then.
     */
    public boolean isStroke() {
        return isStroke;
    }

    public void setRoundColor(int color, boolean isStroke) {
        this.isStroke = isStroke;
        paint.setColor(color);
        invalidate();
    }
}
