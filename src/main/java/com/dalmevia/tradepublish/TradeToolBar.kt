/*
 * A Toolbar that, when the centerTitle attribute is true, restyles its title TextView once: full
 * width, centred, 18sp and bold. The attribute is read in the constructor, and centering is tried
 * there and after every setTitle. isSet stops a second restyle. Because the title view is reused,
 * the styling stays for later titles.
 */
package com.dalmevia.tradepublish

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children

class TradeToolBar : Toolbar {

    /**
     * This becomes true once the title view has been restyled, and it is never reset.
     */
    private var isSet: Boolean = false
    private val centerTitle: Boolean

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        androidx.appcompat.R.attr.toolbarStyle
    )

    /**
     * The three-argument constructor reads centerTitle and tries centering; the shorter ones
     * delegate to it with toolbarStyle as the default style.
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        val theme = context.theme
        val obtainStyledAttributes =
            theme.obtainStyledAttributes(attributeSet, R.styleable.TradeToolBar, defStyleAttr, 0)
        centerTitle =
            obtainStyledAttributes.getBoolean(R.styleable.TradeToolBar_centerTitle, false)
        obtainStyledAttributes.recycle()
        // A setTitle made while the Toolbar constructor runs sees centerTitle still false, so this
        // call is what centres a title given in XML.
        setCenterTitle()
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        setCenterTitle()
    }

    private fun setCenterTitle() {
        if (centerTitle && !isSet) {
            val title = this.title
            // With an empty title nothing is changed and isSet stays false, so a later non-empty
            // setTitle can still centre it.
            if (title.isNullOrEmpty()) return
            children.forEach {
                if (it is TextView) {
                    // The title view is found by matching its text to the current title, so
                    // another TextView child with the same text would be restyled as well.
                    if (title == it.text) {
                        val layoutParams = it.layoutParams
                        // Matching the parent's width lets the CENTER gravity centre the text
                        // across the toolbar rather than within its own width.
                        layoutParams.width = LayoutParams.MATCH_PARENT
                        it.gravity = Gravity.CENTER
                        it.textSize = 18f
                        it.setTypeface(null, Typeface.BOLD)
                        isSet = true
                    }
                }
            }
        }
    }
}
