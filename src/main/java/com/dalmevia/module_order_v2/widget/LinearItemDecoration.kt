/*
 * Draws a band `height` pixels tall under each RecyclerView child. getItemOffsets reserves that
 * space at the bottom of every item. onDraw then paints a white strip across the band and a
 * narrower strip in a second colour, inset by paddingHorizontal on each side. mBounds and paint
 * are reused for every child on each pass.
 */
package com.dalmevia.module_order_v2.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class LinearItemDecoration(val height: Int, val paddingHorizontal: Int) :
	RecyclerView.ItemDecoration() {
	private val mBounds = Rect()

	private val paint = Paint()

	override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
		if (parent.layoutManager == null) {
			return
		}
		drawVertical(canvas, parent)
	}

	private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
		canvas.save()
		val left: Int
		val right: Int
		// With clipToPadding, drawing is clipped to the padded area and the strips span only
		// between the paddings; otherwise they run the full view width.
		if (parent.clipToPadding) {
			left = parent.paddingLeft
			right = parent.width - parent.paddingRight
			canvas.clipRect(
				left,
				parent.paddingTop,
				right,
				parent.height - parent.paddingBottom
			)
		} else {
			left = 0
			right = parent.width
		}
		val childCount = parent.childCount

		for (i in 0 until childCount) {
			val child = parent.getChildAt(i)
			parent.getDecoratedBoundsWithMargins(child, mBounds)
			// Adding translationY keeps the band attached to a moving child; e.g. a bounds bottom
			// of 200 with translationY -10.4 gives bottom 190, so the band spans 190-height to
			// 190.
			val bottom: Int = mBounds.bottom + child.translationY.roundToInt()
			// White background across the full row, then the divider line inset horizontally
			paint.color = Color.WHITE
			canvas.drawRect(
				left.toFloat(),
				(bottom - height).toFloat(),
				right.toFloat(),
				bottom.toFloat(),
				paint
			)
			paint.color = 0xfff4f4f4.toInt()
			canvas.drawRect(
				(left + paddingHorizontal).toFloat(),
				(bottom - height).toFloat(),
				(right - paddingHorizontal).toFloat(),
				bottom.toFloat(),
				paint
			)
		}
		canvas.restore()
	}

	override fun getItemOffsets(
		outRect: Rect,
		view: View,
		parent: RecyclerView,
		state: RecyclerView.State
	) {
		// Only the bottom offset is set, so the band drawn in onDraw fills the gap below each
		// item, the last one included.
		outRect.set(
			0,
			0,
			0,
			height
		)
	}
}
