package com.dalmevia.tradepublish.ui.fragment

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.res.ResourcesCompat
import com.dalmevia.tradepublish.R

/**
 * Builds a 76x32 dp action button with a 10 dp left margin. The one color tints both the
 * background and the text.
 */
fun newButton(context: Context, color: Int, text: String, onTap: () -> Unit): Button {
    val btn = Button(context)
    btn.layoutParams = ViewGroup.MarginLayoutParams(
        context.resources.getDimensionPixelSize(R.dimen.dp_76),
        context.resources.getDimensionPixelSize(R.dimen.dp_32)
    ).apply {
        leftMargin = context.resources.getDimensionPixelSize(R.dimen.dp_10)
    }
    val bg = ResourcesCompat.getDrawable(context.resources, R.drawable.btn_action_bg, context.theme)
    // SRC_ATOP keeps the drawable's shape and alpha but paints its pixels with color. If no
    // drawable is found, the button gets no background.
    bg?.colorFilter =
        PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    btn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
    btn.background = bg
    btn.text = text
    btn.setTextColor(color)
    btn.setPadding(0, 0, 0, 0)
    btn.gravity = Gravity.CENTER
    btn.setOnClickListener { onTap() }

    return btn
}
