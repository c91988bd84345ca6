/*
 * Draws a short label in place of a span of text: a rounded block in the given colour with white
 * 10sp text. getSize reserves the text width plus three paddings, while draw fills only the width
 * plus two. That leaves one padding of gap after the block. The block is centred between the
 * line's top and bottom, and the baseline is chosen so the glyphs sit centred inside it.
 */
package com.renmerio.live.sdk.pull;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import net.altenex.dggutil.ConvertUtils;

/**
 * 消息前的角色标签（主播、房管）：圆角色块上的白色小字
 */
public class IconTextSpan extends ReplacementSpan {
    private final int bgColor;
    private final String text;
    private final float textSize;
    private final float padding;
    private final float radius;

    public IconTextSpan(Context context, @ColorRes int bgColorRes, String text) {
        this.bgColor = ContextCompat.getColor(context, bgColorRes);
        this.text = text;
        this.textSize = ConvertUtils.sp2px(10);
        this.padding = ConvertUtils.dp2px(4);
        this.radius = ConvertUtils.dp2px(2);
    }

    /**
     * Measures with a fresh Paint at textSize, so the width does not depend on the paint or text
     * passed in by the host view.
     */
    private float textWidth() {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        return paint.measureText(text);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Example: text 40px wide with a 12px padding reserves 40 + 36 = 76px, while the block
        // drawn is 64px wide.
        return (int) (textWidth() + padding * 3);
    }

    @Override
    public void draw(Canvas canvas, CharSequence chars, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(bgColor);
        // Block height is the text size plus one padding, e.g. 30px text and 12px padding give
        // 42px, centred on the line.
        float height = textSize + padding;
        float centerY = (top + bottom) / 2f;
        RectF rect = new RectF(x, centerY - height / 2, x + textWidth() + padding * 2, centerY + height / 2);
        canvas.drawRoundRect(rect, radius, radius, bgPaint);

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextSize(textSize);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent plus descent puts the midpoint of the
        // glyphs on the block's centre.
        float baseline = rect.centerY() - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(text, x + padding, baseline, textPaint);
    }
}
