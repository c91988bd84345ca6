/*
 * Draws a document preview's watermark as a Drawable: one text repeated in a tilted grid that
 * covers the whole bounds.
 */
package com.dalmevia.mpaas.business;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/**
 * 文档预览的水印
 */
class Watermark {

    /**
     * 铺满整个区域、按角度倾斜的重复文字（textSize 为 sp，rotation 为角度）
     */
    static class WatermarkDrawable extends Drawable {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final String text;
        private final float rotation;

        WatermarkDrawable(String text, int color, float textSize, float rotation) {
            this.text = text;
            this.rotation = rotation;
            paint.setColor(color);
            // The size is turned from sp into pixels once, with the system display metrics.
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                    Resources.getSystem().getDisplayMetrics()));
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            float textWidth = paint.measureText(text);
            // Empty text measures 0, which would make stepX 0 and the inner loop never end.
            if (textWidth <= 0) {
                return;
            }
            // Columns leave 0.6 of the text width free; rows are five text heights apart.
            float stepX = textWidth * 1.6f;
            float stepY = paint.getTextSize() * 5;
            // The grid spans the diagonal, not the bounds, so the rotated grid still reaches the
            // corners; e.g. 300 by 400 bounds give 500, rows from centerY minus 250 to plus 250.
            int diagonal = (int) Math.hypot(bounds.width(), bounds.height());
            canvas.save();
            canvas.rotate(rotation, bounds.centerX(), bounds.centerY());
            for (float y = bounds.centerY() - diagonal / 2f; y < bounds.centerY() + diagonal / 2f; y += stepY) {
                for (float x = bounds.centerX() - diagonal / 2f; x < bounds.centerX() + diagonal / 2f; x += stepX) {
                    canvas.drawText(text, x, y, paint);
                }
            }
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
            // Alpha and color filter act on the paint, so they apply to every drawn copy of the
            // text.
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Reported as translucent because the text covers only parts of the bounds.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
