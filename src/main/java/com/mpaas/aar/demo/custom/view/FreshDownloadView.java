/*
 * Circular progress view. upDateProgress and showDownloadError only store state and call
 * invalidate. onDraw then redraws a grey full ring, a coloured arc for the percentage and a
 * centred label from that state. The error state keeps the last arc length but draws it and the
 * label in red.
 */
package com.mpaas.aar.demo.custom.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 附件下载进度：圆环按百分比走，中间显示百分数；失败时变红并显示“下载失败”
 */
public class FreshDownloadView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    /**
     * Always within 0..100. An error is cleared by the next progress update.
     */
    private int progress;
    private boolean error;

    public FreshDownloadView(Context context) {
        this(context, null);
    }

    public FreshDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
    }

    public void upDateProgress(int progress) {
        // Values are clamped, e.g. 130 is stored as 100 and -5 as 0.
        this.progress = Math.max(0, Math.min(100, progress));
        this.error = false;
        invalidate();
    }

    public void showDownloadError() {
        this.error = true;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public boolean isError() {
        return error;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring is inset by its stroke width so the stroke is not clipped at the view edge.
        // E.g. a 100×80 view at density 2 has stroke 6, size 68 and bounds from 16,6 to 84,74.
        float inset = ringPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight()) - 2 * inset;
        bounds.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        int color = error ? Color.parseColor("#F5222D") : Color.parseColor("#4974F5");
        ringPaint.setColor(Color.parseColor("#E5E5E5"));
        canvas.drawArc(bounds, 0, 360, false, ringPaint);
        ringPaint.setColor(color);
        // Starts at -90°, the top, and sweeps clockwise; 25 % gives 90°.
        canvas.drawArc(bounds, -90, 360 * progress / 100f, false, ringPaint);
        textPaint.setColor(color);
        // Moves the baseline by the midpoint of ascent and descent, which centres the text
        // vertically.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(error ? "下载失败" : progress + "%", getWidth() / 2f, y, textPaint);
    }
}
