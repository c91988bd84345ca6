/*
 * Sets or clears one bit in a decor view's system UI visibility flags according to a Brightness
 * value, keeping every other bit; a null view does nothing.
 */
package com.renmerio.module_order.ui.activity

import android.os.Build
import android.view.View

fun setSysUIOverlay(decorView: View?, brightness: Brightness) {
    if (decorView == null) {
        return
    }
    var sysUIVisibility = decorView.systemUiVisibility
    // Marshmallow+ has a nicer way of changing icon color for status bar
    if (Build.VERSION.SDK_INT >= 23) {
        when (brightness) {
            Brightness.DARK -> {
                // DARK sets the bit and LIGHT clears it. Below API 23 the flags are written back
                // unchanged.
                sysUIVisibility = sysUIVisibility or 8192
            }
            Brightness.LIGHT -> {
                sysUIVisibility = sysUIVisibility and 8192.inv()
            }
        }
    }
    decorView.systemUiVisibility = sysUIVisibility
}
