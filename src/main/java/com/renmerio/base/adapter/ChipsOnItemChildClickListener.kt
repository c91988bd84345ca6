/*
 * Listener receiving the adapter, a clicked child view and that item's position.
 */
package com.renmerio.base.adapter

import android.view.View

interface ChipsOnItemChildClickListener {
    fun onItemChildClick(adapter: ChipsQuickAdapter<*, *>, view: View, position: Int)
}
