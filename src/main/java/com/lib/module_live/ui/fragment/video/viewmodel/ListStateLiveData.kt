/*
 * A paged list state exposed as LiveData: subclasses implement load(page, limit), and init,
 * refresh, reload and loadMore launch loadList in the caller's scope. loadList posts a loading
 * state when needed, then passes the page or the failure to onData, which merges pages into one
 * ArrayList and posts data or an error. The isLoading flag makes refresh, reload and loadMore skip
 * while a request is running.
 */
package com.lib.module_live.ui.fragment.video.viewmodel

import androidx.lifecycle.LiveData
import com.renmerio.lib_common.bean.ListEntity
import com.lib.module_live.ui.fragment.video.repository.RequestException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class ListStateLiveData<T>(val limit: Int) : LiveData<Unit3DataState<ListStateLiveData.ListData<T>>>() {

    private var isLoading = false

    fun init(scope: CoroutineScope) {
        if (value != null) {
            return
        }
        loadList(scope, 1, false)
    }

    fun refresh(scope: CoroutineScope): Boolean {
        if (isLoading) {
            return false
        }
        loadList(scope, 1, false)
        return true
    }

    fun reload(scope: CoroutineScope) {
        if (isLoading) {
            return
        }
        loadList(scope, 1, true)
    }

    /**
     * 加载下一页
     */
    fun loadMore(scope: CoroutineScope) {
        if (isLoading) {
            return
        }
        val currentPage = value?.join(
            { null },
            { if (it.hasNextPage) it.nextPage(limit) else null },
            { null }
        )
        if (currentPage != null)
            loadList(scope, currentPage, false)
    }

    /**
     * @param resetUI 是否重设界面为缺省状态
     */
    private fun loadList(scope: CoroutineScope, pageIndex: Int, resetUI: Boolean) {
        scope.launch {
            isLoading = true
            // Loading is shown only when no non-empty list is on screen, or when reload asks for
            // it, so a refresh or a next page keeps the current list visible.
            if (value?.join({ false }, { it.data.isNotEmpty() }, { false }) != true || resetUI) {
                onLoading()
            }
            try {
                val listEntity = load(pageIndex, limit)
                onData(listEntity.rows, null, listEntity.currentPage, listEntity.totalPage > listEntity.currentPage, pageIndex == 1)
            } catch (e: Exception) {
                // On failure hasNextPage is null, so the previous flag is kept, and any earlier
                // list stays on screen with the error attached.
                onData(null, e, 1, null, pageIndex == 1)
            }
            isLoading = false
        }
    }

    private fun onLoading() {
        postValue(Unit3DataState.onLoading())
    }

    private fun onError(e: Exception) {
        postValue(Unit3DataState.onError(RequestException.convert(e)))
    }

    open fun onData(data: List<T>?, e: Exception?, page: Int, hasNextPage: Boolean?, replace: Boolean) {
        val error: RequestException? = if (e != null) RequestException.convert(e) else null
        // Page 1 results replace the old list; later pages append to the existing ArrayList in
        // place, and a failure keeps it.
        val compat = if (replace && e == null) null else value?.join({ null }, { it }, { null })
        var list = compat?.data
        if (!data.isNullOrEmpty()) {
            if (list != null) {
                list.addAll(data)
            } else {
                list = ArrayList(data)
            }
        }
        if (!list.isNullOrEmpty()) {
            val hasNext = hasNextPage ?: compat?.hasNextPage ?: false
            postValue(Unit3DataState.onData(ListData(list, hasNext, page, error)))
        } else {
            postValue(Unit3DataState.onError(error ?: RequestException(RequestException.not_data, "暂无数据")))
        }
    }

    abstract suspend fun load(page: Int, limit: Int): ListEntity<T>

    class ListData<T>(
        val data: ArrayList<T>,
        val hasNextPage: Boolean,
        val page: Int,
        val e: RequestException?
    ) {
        //操作上次的数据获得页码
        fun nextPage(limit: Int): Int {
            if (data.size < limit) {
                return 1//返回第1页
            }
            // Integer division runs before 0.5 is added, so the fraction is dropped: with limit 20
            // and 45 items, 45/20=2, 2.5 becomes 2, giving page 3; with 10 items the check above
            // returns 1, which replaces the list.
            return (data.size / limit + 0.5).toInt() + 1
        }
    }

}
