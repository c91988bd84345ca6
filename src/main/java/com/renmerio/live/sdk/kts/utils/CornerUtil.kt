/*
 * Rounds a view's corners by installing an outline provider with the given radius and turning on
 * outline clipping; a null view is ignored.
 */
package com.renmerio.live.sdk.kts.utils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * 把视图裁成圆角（悬浮窗里的画面用）
 */
object CornerUtil {

    @JvmStatic
    fun clipViewCorner(view: View?, radius: Int) {
        view ?: return
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                // Reads v's width and height each time the outline is requested, not when the
                // provider is installed.
                outline.setRoundRect(0, 0, v.width, v.height, radius.toFloat())
            }
        }
        // Without this flag the outline only shapes shadows, and the content still draws square
        // corners.
        view.clipToOutline = true
    }
}
