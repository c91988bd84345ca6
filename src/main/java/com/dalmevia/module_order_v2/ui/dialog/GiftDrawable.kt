/*
 * Draws a small red rounded badge with the white text 赠品 centred in its bounds. Its intrinsic
 * width and height come from dimension resources.
 */
package com.dalmevia.module_order_v2.ui.dialog

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.dalmevia.module_order_v2.R

internal class GiftDrawable(context: Context) : Drawable() {

    private val height = context.resources.getDimensionPixelSize(R.dimen.dp_14)
    private val width = context.resources.getDimensionPixelSize(R.dimen.dp_26)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = context.resources.getDimensionPixelSize(R.dimen.dp_10).toFloat()
        textAlign = Paint.Align.CENTER
    }
    private val text = "赠品"

    override fun draw(canvas: Canvas) {
        val rect = bounds
        // One paint is reused, so its colour is switched before each draw call. The corner radius
        // of 4 is in pixels.
        paint.color = 0xFFF54040.toInt()
        canvas.drawRoundRect(RectF(rect), 4F, 4F, paint)
        paint.color = Color.WHITE
        canvas.drawText(text, rect.centerX().toFloat(), getBaseLine(paint, rect.centerY()), paint)
    }

    private fun getBaseLine(paint: Paint, centerY: Int): Float {
        val fontMetrics = paint.fontMetrics
        // Places the baseline so that the text box is centred on centerY. With ascent −28 and
        // descent 8, baseline = centerY + 18 − 8 = centerY + 10, so the glyphs span centerY − 18
        // to centerY + 18.
        return centerY + (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent
    }

    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun getIntrinsicWidth(): Int {
        return width
    }

    override fun getIntrinsicHeight(): Int {
        return height
    }
}
