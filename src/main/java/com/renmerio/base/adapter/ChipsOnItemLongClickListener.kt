/*
 * Listener for item long presses, receiving adapter, view and position and returning a Boolean.
 */
package com.renmerio.base.adapter

import android.view.View

interface ChipsOnItemLongClickListener {
    fun onItemLongClick(adapter: ChipsQuickAdapter<*, *>, view: View, position: Int): Boolean;
}
