/*
 * Draws the scan frame over the preview and maps it into preview coordinates. onSizeChanged
 * computes the box once per size, onDraw paints four mask bands around it plus the border, and
 * getScanBoxAreaRect scales that same box by the ratio of camera size to view size.
 */
package com.altenex.cp_scan.scan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 扫码框：居中的正方形框（宽为视图宽度的 70%），框外半透明遮罩；
 * getScanBoxAreaRect 把框换算到相机预览画面中的区域，只识别框内的码。
 */
public class ScanBoxView extends View {

    private static final float BOX_RATIO = 0.7f;

    private final Paint maskPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect box = new Rect();

    public ScanBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(Color.parseColor("#80000000"));
        borderPaint.setColor(Color.parseColor("#4973F5"));
        borderPaint.setStyle(Paint.Style.STROKE);
        // The 3 dp stroke is converted to pixels with the screen density.
        borderPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The side comes from the shorter dimension: a 1080x1920 view gives side 756, left 162 and
        // top 582.
        int side = (int) (Math.min(w, h) * BOX_RATIO);
        int left = (w - side) / 2;
        int top = (h - side) / 2;
        box.set(left, top, left + side, top + side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // Four bands (above at full width, left and right between the box's top and bottom, below
        // at full width) cover everything outside the box without overlapping it.
        canvas.drawRect(0, 0, w, box.top, maskPaint);
        canvas.drawRect(0, box.top, box.left, box.bottom, maskPaint);
        canvas.drawRect(box.right, box.top, w, box.bottom, maskPaint);
        canvas.drawRect(0, box.bottom, w, h, maskPaint);
        canvas.drawRect(box, borderPaint);
    }

    /**
     * 扫码框在相机画面（cameraWidth x cameraHeight，与视图同向）中的区域
     */
    public Rect getScanBoxAreaRect(int cameraWidth, int cameraHeight) {
        // Before layout the width and height are 0, so the whole frame is returned and no division
        // by zero happens.
        if (getWidth() == 0 || getHeight() == 0) {
            return new Rect(0, 0, cameraWidth, cameraHeight);
        }
        // Multiplying before dividing keeps integer precision: with a 1080x1920 view and a
        // 720x1280 frame, left 162 becomes 108 and top 582 becomes 388.
        return new Rect(box.left * cameraWidth / getWidth(), box.top * cameraHeight / getHeight(),
                box.right * cameraWidth / getWidth(), box.bottom * cameraHeight / getHeight());
    }
}
