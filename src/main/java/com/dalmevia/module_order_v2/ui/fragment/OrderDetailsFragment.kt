package com.dalmevia.module_order_v2.ui.fragment

import android.os.Build
import android.view.View

/**
 * 状态栏文字颜色/覆盖叠加
 */
fun setSysUIOverlay(view: View?, brightness: Brightness) {
    if (view == null) return
    var vis = view.systemUiVisibility
    // Below M the flags stay unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        when (brightness) {
            // DARK sets the light-status-bar flag for dark icons, and LIGHT clears only that bit.
            Brightness.DARK -> vis = vis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            Brightness.LIGHT -> vis = vis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
    view.systemUiVisibility = vis
}
