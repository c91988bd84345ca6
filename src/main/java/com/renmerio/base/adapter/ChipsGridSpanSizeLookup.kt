/*
 * Callback returning how many grid spans an item occupies, given its view type and position.
 */
package com.renmerio.base.adapter

import androidx.recyclerview.widget.GridLayoutManager

interface ChipsGridSpanSizeLookup {
    fun getSpanSize(gridLayoutManager: GridLayoutManager?, viewType: Int, position: Int): Int
}
