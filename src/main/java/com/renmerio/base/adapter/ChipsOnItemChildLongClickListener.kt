/*
 * Listener given the adapter, a long-pressed child view and its position, returning a Boolean.
 */
package com.renmerio.base.adapter

import android.view.View

interface ChipsOnItemChildLongClickListener {
    fun onItemChildLongClick(adapter: ChipsQuickAdapter<*, *>, view: View, position: Int): Boolean
}
