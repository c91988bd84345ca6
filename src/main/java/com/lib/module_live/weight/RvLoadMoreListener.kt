/*
 * Calls onLoadMore when an upward swipe leaves the list unable to scroll further down.
 */
package com.lib.module_live.weight

import androidx.recyclerview.widget.RecyclerView

/**
 * 列表上滑到底时加载下一页。
 */
abstract class RvLoadMoreListener : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // dy > 0 skips the zero-offset calls after layout and any scrolling back up.
        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
            onLoadMore()
        }
    }

    abstract fun onLoadMore()
}
