/*
 * Draws the image normally, then outlines it with a 1dp rounded-rectangle stroke with a 56dp
 * corner radius. The stroke colour starts transparent, so no border shows until `setRoundColor`
 * sets a colour and redraws.
 */
package com.renmerio.module_individual.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.renmerio.cpsui.utils.DensityUtil;

public class RoundImageView extends ImageView {
    private Paint paint;
    private RectF rec;
    private boolean isStroke = false;

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.TRANSPARENT);
        paint.setStrokeWidth(DensityUtil.dip2px(context, 1));
        paint.setAntiAlias(true);
        rec = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The outline is inset one pixel from each edge, because a stroke is centred on its path
        // and part of it would otherwise fall outside the view.
        rec.set(1,1,this.getWidth()-1,this.getHeight()-1);
        canvas.drawRoundRect(rec, DensityUtil.dip2px(getContext(), 56), DensityUtil.dip2px(getContext(), 56), paint);
    }

    public boolean isStroke() {
        return isStroke;
    }

    /**
     * `isGoldRound` is only stored for `isStroke` to report; the drawn outline depends on the
     * colour alone.
     */
    public void setRoundColor(int color, boolean isGoldRound) {
        this.isStroke = isGoldRound;
        paint.setColor(color);
        invalidate();
    }
}
