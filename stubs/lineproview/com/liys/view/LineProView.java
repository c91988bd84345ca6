// Stand-in for LineProView (com.liys.view.LineProView): a horizontal progress bar (0-100) drawn as a rounded
// track with the filled part over it, and the percentage at the end of the fill when text is shown.
package com.liys.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class LineProView extends View {

    private static final double MAX = 100;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float lineHeight;
    private double progress;
    private boolean textShow = true;

    public LineProView(Context context) {
        this(context, null);
    }

    public LineProView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineProView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        lineHeight = 8 * density;
        trackPaint.setColor(Color.parseColor("#E6E6E6"));
        fillPaint.setColor(Color.parseColor("#4974F5"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(8 * density);
        textPaint.setTextAlign(Paint.Align.RIGHT);
    }

    public void setProgress(double progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public double getProgress() {
        return progress;
    }

    public void setTextShow(boolean textShow) {
        this.textShow = textShow;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float top = (getHeight() - lineHeight) / 2;
        float radius = lineHeight / 2;
        rect.set(left, top, right, top + lineHeight);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        float end = left + (float) ((right - left) * progress / MAX);
        rect.set(left, top, end, top + lineHeight);
        canvas.drawRoundRect(rect, radius, radius, fillPaint);
        if (textShow && progress > 0) {
            float baseline = top + lineHeight / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText((int) progress + "%", end - radius, baseline, textPaint);
        }
    }
}
