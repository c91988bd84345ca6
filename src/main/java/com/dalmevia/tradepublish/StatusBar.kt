package com.dalmevia.tradepublish

import android.os.Build
import android.view.View

/**
 * A null view is ignored. Below Android M the flags are written back unchanged.
 */
fun setSysUIOverlay(view: View?, brightness: Brightness) {
    if (view == null) return
    var uiFlags = view.systemUiVisibility
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        uiFlags = when (brightness) {
            Brightness.DARK -> {
                // The light-status-bar flag makes the status bar icons dark.
                uiFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            Brightness.LIGHT -> {
                uiFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }
    view.systemUiVisibility = uiFlags
}

/**
 * Replaces all flags, so a light-status-bar flag set earlier is cleared.
 */
fun setFull(view: View) {
    view.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
}
