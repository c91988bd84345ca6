/*
 * Draws a filled rounded rectangle of fixed size, centred horizontally in the drawable's bounds
 * and raised by bottom from the vertical centre. For bounds 100x40, width 20, height 4 and bottom
 * 6, it draws left 40, top 12, right 60 and bottom 16.
 */
package com.dalmevia.tradepublish

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

class TabIndicatorDrawable(val width: Float, val height: Float, val radio: Float, val bottom: Float) : Drawable() {

    private val paint = Paint()

    init {
        paint.color = 0xFF4974F5.toInt()
    }

    override fun draw(canvas: Canvas) {
        val centerX = bounds.centerX()
        val centerY = bounds.centerY()

        val left = centerX - width / 2
        // Here bottom is still the constructor property; the local declared below shadows it only
        // after this line.
        val top = centerY - height / 2 - bottom
        val right = left + width
        val bottom = top + height

        canvas.drawRoundRect(RectF(left, top, right, bottom), radio, radio, paint)
    }

    /**
     * Alpha and colour filters are ignored, so the paint always draws its fixed colour.
     */
    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity() = PixelFormat.TRANSPARENT
}
