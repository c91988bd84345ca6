/*
 * An ImageSpan that draws its drawable vertically centred within the line's top-to-bottom box
 * rather than at the default alignment.
 */
package com.renmerio.lib_common.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class SpannableImageSpan extends ImageSpan {

    public SpannableImageSpan(@NonNull Drawable d) {
        super(d);

    }


    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();
        canvas.save();//将之前的画布保存
        //最关键的代码 计算行高与图片高度的差值 使图片在行内垂直居中
        int fontHeight =bottom-top;
        int imgHeight = b.getBounds().bottom;
        // Uses bounds.bottom as the image height, which assumes the bounds start at 0. Example:
        // top 0, bottom 60 and an image bottom of 40 give a translation of (60 - 40) / 2 + 0 = 10.
        int transY = (fontHeight - imgHeight) / 2 + top;
        canvas.translate(x, transY);
        b.draw(canvas);// 需要显示的图片
        canvas.restore();//恢复画布
    }
}
