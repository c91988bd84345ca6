/*
 * A title-less dialog pinned to the bottom of the screen at full width. Its height is the
 * constructor value when one is given. Otherwise it is 60% of the display's real height, so a 2400
 * px screen gives 1440 px.
 */
package com.dalmevia.tradepublish

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog

internal class TestDialog @JvmOverloads constructor(
    context: Context,
    private val height: Int? = null
) : AppCompatDialog(context, R.style.TradeBottomSheetDialog) {


    init {
        // Window features must be requested before the content is set, so this runs in init rather
        // than onCreate.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an explicit height, use 60% of the real screen height
        val height: Int = this.height ?: run {
            // If the system service is not a WindowManager, the dialog keeps this MATCH_PARENT
            // height.
            var layoutHeight = ViewGroup.LayoutParams.MATCH_PARENT
            val wm = this.context.getSystemService(Context.WINDOW_SERVICE)
            if (wm is WindowManager) {
                val display = wm.defaultDisplay
                val size = Point()
                // getRealSize includes system bar areas, so the 60% is taken from the full
                // physical height.
                display.getRealSize(size)
                layoutHeight = (size.y * 0.6f).toInt()
            }
            layoutHeight
        }
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
            setGravity(Gravity.BOTTOM)
            // Clearing the decor padding lets the content reach the window edges.
            decorView.setPadding(0, 0, 0, 0)
        }
    }
}
