/*
 * Top-level helpers set the status bar icon tone and let content draw under the status bar.
 * StatusBar is a view whose measured height equals the system status bar height, so it can fill
 * the space that content drawn under the bar would otherwise cover.
 */
package com.dalmevia.tradepublish

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View

fun setSysUIOverlay(view: View?, brightness: Brightness) {
    if (view == null) return
    // Starts from the current flags so other bits survive; below API 23 they are written back
    // unchanged.
    var uiFlags = view.systemUiVisibility
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        uiFlags = when (brightness) {
            Brightness.DARK -> {
                // DARK sets the light-status-bar flag (dark icons), and LIGHT clears only that
                // bit.
                uiFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            Brightness.LIGHT -> {
                uiFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }
    view.systemUiVisibility = uiFlags
}

fun setFull(view: View) {
    // This replaces every existing flag, including a light status bar set before, so call
    // setSysUIOverlay after setFull.
    view.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
}

/**
 * A spacer as tall as the system status bar, for bars drawn under it (setFull).
 */
class StatusBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        // The height falls back to 0 when the platform dimension is not found, so the spacer then
        // collapses.
        val height = if (id > 0) resources.getDimensionPixelSize(id) else 0
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }
}
