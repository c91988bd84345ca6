/*
 * Listener given the adapter, the clicked item view and its position.
 */
package com.renmerio.base.adapter

import android.view.View

interface ChipsOnItemClickListener {
    fun onItemClick(adapter: ChipsQuickAdapter<*, *>, view: View, position: Int)
}
