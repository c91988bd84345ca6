// Stand-in for EasyFloat (com.lzf.easyfloat.interfaces.FloatCallbacks): the Kotlin form of OnFloatCallbacks,
// filled in with registerCallback { createResult { ... }; show { ... }; hide { ... }; dismiss { ... } }.
package com.lzf.easyfloat.interfaces

import android.view.View

class FloatCallbacks {

    val builder = Builder()

    /**
     * Unlike EasyFloat's Builder, this one has no touchEvent, drag or dragEnd hooks.
     */
    inner class Builder {
        internal var createdResult: ((Boolean, String?, View?) -> Unit)? = null
        internal var show: ((View) -> Unit)? = null
        internal var hide: ((View) -> Unit)? = null
        internal var dismiss: (() -> Unit)? = null

        fun createResult(action: (isCreated: Boolean, msg: String?, view: View?) -> Unit) {
            createdResult = action
        }

        fun show(action: (View) -> Unit) {
            show = action
        }

        fun hide(action: (View) -> Unit) {
            hide = action
        }

        fun dismiss(action: () -> Unit) {
            dismiss = action
        }
    }
}
