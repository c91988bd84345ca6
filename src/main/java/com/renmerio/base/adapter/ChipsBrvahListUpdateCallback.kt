/*
 * Forwards list-diff results to the adapter as RecyclerView change notifications, shifting every
 * position past the header rows so data indices match adapter positions.
 */
package com.renmerio.base.adapter

import androidx.recyclerview.widget.ListUpdateCallback

internal class ChipsBrvahListUpdateCallback(private val mAdapter: ChipsQuickAdapter<*, *>) :
    ListUpdateCallback {
    override fun onInserted(position: Int, count: Int) {
        // With one header, an insert reported at data position 0 is notified at adapter position
        // 1.
        mAdapter.notifyItemRangeInserted(position + mAdapter.headerLayoutCount, count)
    }

    override fun onRemoved(position: Int, count: Int) {
        mAdapter.notifyItemRangeRemoved(position + mAdapter.headerLayoutCount, count)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        mAdapter.notifyItemMoved(
            fromPosition + mAdapter.headerLayoutCount, toPosition
                    + mAdapter.headerLayoutCount
        )
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        mAdapter.notifyItemRangeChanged(position + mAdapter.headerLayoutCount, count, payload)
    }
}
