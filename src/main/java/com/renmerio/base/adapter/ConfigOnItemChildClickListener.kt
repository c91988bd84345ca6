/*
 * Listener for configured child clicks that receives only the clicked view, with no adapter or
 * position.
 */
package com.renmerio.base.adapter

import android.view.View

interface ConfigOnItemChildClickListener {
    /**
     * item child click
     */
    fun onItemChildClick(
        view: View
    )
}
