/*
 * Draws the covered text inside a rounded rectangle filled with a two-colour horizontal gradient,
 * using its own text size and text colour. getSize measures the text at the span's size and stores
 * the width, the width of two spaces and a vertical offset in fields. draw reads those fields, so
 * it depends on getSize having run first for the same text. getSize also leaves the supplied paint
 * at the span's text size.
 */
package com.renmerio.lib_common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/*
 * 标题右侧标签设置
 * */
public class ProductTextbottomTagView extends ReplacementSpan {

    /**
     * Span width returned by getSize: the text width plus two spaces. draw uses it for the
     * rectangle's right edge.
     */
    private int size;
    private int diffSize;
    private String mGradientColor1,mGradientColor2,mTextColor;
    private int textSize;
    private int radius;
    private Context mContext;
    private float originTextH;//按钮上文字部分的高度
    private float nowTextH;//动态计算出来的文字高度
    private float diffH;//两个高度的差值，用于计算上下的padding

    /**
     * The first argument is the text colour and the next two are the gradient's start and end
     * colours. All three are stored as strings and parsed only in draw.
     */
    public ProductTextbottomTagView(String fillColor, String color1, String color2, int textSizeDp, int radius, Context context) {
        this.mTextColor = fillColor;
        this.mGradientColor1=color1;
        this.mGradientColor2=color2;
        this.textSize=textSizeDp;
        this.radius=radius;
        this.mContext =context;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        //按钮上原始文字的高度 = descent - ascent
        originTextH = paint.descent() - paint.ascent();
        // textSize is passed straight to setTextSize with no unit conversion, so the paint treats
        // it as pixels.
        paint.setTextSize(textSize);
        nowTextH = (int) (paint.descent() - paint.ascent());

        // Example: an incoming font height of 40 and a span font height of 24 give (40 - 24) / 2 -
        // 4 = 4. draw then raises both the box and the text 4 px above the line's baseline.
        diffH = (originTextH - nowTextH) / 2 - 4;
        diffSize= (int) paint.measureText("  ");
        // Example: text measuring 50 plus two spaces measuring 8 gives a size of 58.
        size = ((int) paint.measureText(text, start, end)) + diffSize;
        return size;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        //防止对同一个画笔修改后,对后面的绘制产生影响
        int color = paint.getColor();
        float width = paint.getStrokeWidth();
        Shader shader = paint.getShader();

        paint.setAntiAlias(true);  //抗锯齿
        // The right edge works out to x + text width + 2 * radius because diffSize cancels the two
        // spaces. With the text drawn at x + radius, this leaves radius of padding on each side.
        RectF oval = new RectF(x, paint.ascent() + y - 2 - diffH, x + size + radius * 2 - diffSize, paint.descent() + y + 2 - diffH);    //圆角矩形上下多出一点padding
        // The horizontal gradient runs from the box's left edge to its right edge. Color.parseColor throws on
        // an unparseable color string.
        paint.setShader(new LinearGradient(oval.left, 0, oval.right, 0, Color.parseColor(mGradientColor1), Color.parseColor(mGradientColor2), Shader.TileMode.CLAMP));
        canvas.drawRoundRect(oval, radius, radius, paint);//绘制圆角矩形

        // Puts the caller's shader back so the text is drawn in the flat text colour instead of
        // the gradient.
        paint.setShader(shader);
        paint.setColor(Color.parseColor(mTextColor));  //文字颜色
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);  //文字大小
        canvas.drawText(text, start, end, x + radius, y - diffH, paint);//将文字绘制在矩形中间
        // Only the colour and shader are restored. Text size, style and anti-aliasing stay as set
        // here.
        paint.setColor(color);

    }
}
