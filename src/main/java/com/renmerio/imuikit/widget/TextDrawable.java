/*
 * Draws an oval filled with one color, with centered text on top. The builder collects text color,
 * bold and font size, and buildRound copies them into a new drawable, so later builder changes
 * leave built drawables alone. When no font size was set, the text size is chosen on each draw
 * from the current bounds.
 */
package com.renmerio.imuikit.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/**
 * 文字头像：纯色圆底上居中画几个字（没有头像图片时用）
 */
public class TextDrawable extends ShapeDrawable {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;
    private final int fontSize;

    /**
     * The shape's own paint takes the fill color, while the separate textPaint draws the text
     * centered horizontally on x.
     */
    private TextDrawable(Builder builder, String text, int color) {
        super(new OvalShape());
        this.text = text;
        getPaint().setColor(color);
        textPaint.setColor(builder.textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(builder.bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        fontSize = builder.fontSize;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        // 没给字号时按圆的大小取三分之一
        textPaint.setTextSize(fontSize > 0 ? fontSize : Math.min(r.width(), r.height()) / 3f);
        // ascent is negative and descent positive, so subtracting their half-sum puts the text's
        // visual middle on the center line: ascent -30 and descent 8 put the baseline 11 pixels
        // below center.
        float y = r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, r.exactCenterX(), y, textPaint);
    }

    public static IShapeBuilder builder() {
        return new Builder();
    }

    public interface IShapeBuilder {
        IConfigBuilder beginConfig();

        TextDrawable buildRound(String text, int color);
    }

    public interface IConfigBuilder {
        IConfigBuilder bold();

        IConfigBuilder textColor(int color);

        IConfigBuilder fontSize(int size);
    }

    private static class Builder implements IShapeBuilder, IConfigBuilder {
        private boolean bold;
        /**
         * Defaults are opaque white text, regular weight, and fontSize -1, which makes draw size
         * the text from the bounds.
         */
        private int textColor = 0xFFFFFFFF;
        private int fontSize = -1;

        @Override
        public IConfigBuilder beginConfig() {
            return this;
        }

        @Override
        public IConfigBuilder bold() {
            bold = true;
            return this;
        }

        @Override
        public IConfigBuilder textColor(int color) {
            textColor = color;
            return this;
        }

        @Override
        public IConfigBuilder fontSize(int size) {
            fontSize = size;
            return this;
        }

        @Override
        public TextDrawable buildRound(String text, int color) {
            return new TextDrawable(this, text, color);
        }
    }
}
