/*
 * A TextView that draws its text in the typeface loaded from the asset iconfont/iconfont.ttf,
 * which is set at construction.
 */
package com.renmerio.live.sdk.kts.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView

class FontIconView : TextView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        typeface = font()
    }

    private fun font(): Typeface {
        return Typeface.createFromAsset(context.assets, "iconfont/iconfont.ttf")
    }

    /**
     * Despite the name, it sets the text from the given string resource and reapplies the same
     * typeface; no color is changed.
     */
    fun setIconFontColor(resID: Int) {
        this.text = resources.getString(resID)
        typeface = font()
    }


}
