// Stand-in for EasyFloat (com.lzf.easyfloat.utils.DisplayUtils): screen measures for placing floats.
package com.lzf.easyfloat.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

object DisplayUtils {

    /** The full screen height less the navigation bar, when one is showing. */
    @JvmStatic
    fun rejectedNavHeight(context: Context): Int {
        val real = screenRealHeight(context)
        val usable = context.resources.displayMetrics.heightPixels
        return if (real > usable) real - navigationBarHeight(context) else real
    }

    @JvmStatic
    fun statusBarHeight(context: Context): Int = dimen(context, "status_bar_height")

    private fun navigationBarHeight(context: Context): Int = dimen(context, "navigation_bar_height")

    @Suppress("DEPRECATION")
    private fun screenRealHeight(context: Context): Int {
        val metrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(metrics)
        return metrics.heightPixels
    }

    private fun dimen(context: Context, name: String): Int {
        val id = context.resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
