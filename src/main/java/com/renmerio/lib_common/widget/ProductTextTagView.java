/*
 * Draws a span of text as a rounded tag with a horizontal color_ori to color_orii gradient, in a
 * smaller font and a given text color. getSize has to run before draw, because it stores the width
 * and the vertical offset that draw uses to place the box and the text.
 */
package com.renmerio.lib_common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

import androidx.core.content.ContextCompat;

import com.renmerio.lib_common.R;

public class ProductTextTagView extends ReplacementSpan {
    private int mSize;
    private Context mContext;
    private int textSize;
    private float diffH;
    private int radius;
    private int textColor;
    private float originTextH;
    private float nowTextH;
    private int diffSize;

    public ProductTextTagView(int color, int size, int radius, Context ctx) {
        super();
        textColor = color;// 文字颜色
        textSize = size;// 字体大小
        this.radius = radius;// 圆角
        this.mContext = ctx;
    }

    /**
     * span占的宽度
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The text height is taken before and after switching the paint to the tag size. Half the
        // difference, less 4 px, becomes diffH, which draw subtracts to lift the tag: heights of
        // 40 and 28 px give 2. The paint is left at the tag size.
        originTextH = paint.descent() - paint.ascent();
        paint.setTextSize(textSize);
        nowTextH = (int) (paint.descent() - paint.ascent());
        diffH = (originTextH - nowTextH) / 2 - 4;
        diffSize = (int) paint.measureText("  ");
        mSize = (int) paint.measureText(text, start, end) + diffSize;
        return mSize;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();
        paint.getStrokeWidth();
        Shader shader = paint.getShader();
        paint.setAntiAlias(true);
        // The right edge is x + mSize − diffSize + 2·radius, which is the text width plus one
        // radius of padding on each side; text drawn at x + radius sits inside it.
        RectF rectF = new RectF(x, y + paint.ascent() - 2 - diffH,
                x + mSize + radius * 2 - diffSize, y + paint.descent() + 2 - diffH);


        Shader linearGradient = new LinearGradient(rectF.left, 0, rectF.right, 0,
                ContextCompat.getColor(mContext, R.color.color_ori),
                ContextCompat.getColor(mContext, R.color.color_orii),
                Shader.TileMode.CLAMP);
        paint.setShader(linearGradient);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // The shader and the color are restored after drawing, but the text size and style set
        // here are not.
        paint.setShader(shader);
        paint.setColor(textColor);

        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);

        canvas.drawText(text, start, end, x + radius, y - diffH, paint);// 字在tag中间显示

        paint.setColor(color);
    }
}
