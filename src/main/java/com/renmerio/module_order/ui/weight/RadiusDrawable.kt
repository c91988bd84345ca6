/*
 * Gives a Drawable whose paint takes the constructor color. setAlpha writes straight to that
 * paint, and getOpacity always reports translucent, so the view system treats it as possibly
 * see-through.
 */
package com.renmerio.module_order.ui.weight

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

class RadiusDrawable(color: Int,radius:Float = 0f):Drawable(){
    private val paint = Paint()
    private var rLife:Float = radius
    init {
        paint.color=color
    }

    override fun draw(canvas: Canvas) {
    }
    override fun setAlpha(p: Int) {
        paint.alpha = p
    }

    override fun setColorFilter(p: ColorFilter?) {

    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun onBoundsChange(bounds: Rect?) {
        super.onBoundsChange(bounds)
    }
}
