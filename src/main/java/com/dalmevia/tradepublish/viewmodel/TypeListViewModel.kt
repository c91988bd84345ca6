/*
 * Loads one status's published trades page by page into LiveData and runs the take-off-shelf and
 * delete actions. loadData appends the next page, while refresh and reLoadData start again from
 * page 1; all three go through load, which shares the isLoading flag so a second request is not
 * started while one is running. shelf and delete go through operate, which shows the loading
 * indicator around the repository call and reloads the list from page 1 when the call returns
 * true. A failure on the first page becomes an error state, and a failure on a later page keeps
 * the rows already loaded.
 */
package com.dalmevia.tradepublish.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.renmerio.cpsui.utils.CpsToastUtils
import com.dalmevia.tradepublish.Unit3DataState
import com.dalmevia.tradepublish.entity.PublishTradeItem
import com.dalmevia.tradepublish.repository.PublishRepository
import com.dalmevia.tradepublish.repository.RequestException
import kotlinx.coroutines.launch

/**
 * 我的发布: the published trades of one status, page by page, with taking one off the shelf and
 * deleting one.
 */
class TypeListViewModel(private val status: String?) : ViewModel() {

    companion object {
        /**
         * Page size: it is sent as the request limit and passed to nextPage to work out which page
         * comes next.
         */
        private const val LIMIT = 10

        /**
         * ViewModelProvider keeps one instance per fragment and class, so once one exists, the
         * status passed on a later call is not used.
         */
        fun create(fragment: Fragment, status: String?): TypeListViewModel {
            return ViewModelProvider(fragment, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return TypeListViewModel(status) as T
                }
            })[TypeListViewModel::class.java]
        }
    }

    val loadingLiveData = MutableLiveData<Boolean>()

    val listLiveData = MutableLiveData<Unit3DataState<ListData<PublishTradeItem>>>()

    private var isLoading = false

    /**
     * 加载下一页; the first call loads page 1.
     */
    fun loadData() {
        if (isLoading) return
        // Only the branch that returns the list yields a value; the other two states give null, so
        // the next load starts from page 1.
        val old = listLiveData.value?.join({ null }, { it }, { null })
        // Nothing more is requested once the last page has arrived.
        if (old != null && !old.hasNextPage) return
        load(old)
    }

    /**
     * 下拉刷新
     */
    fun refresh() {
        if (isLoading) return
        load(null)
    }

    /**
     * 其他页面改变了数据后重新加载
     */
    fun reLoadData() {
        // Cleared so that this reload is not blocked by a load that is still running.
        isLoading = false
        // Set synchronously, so the old list is dropped at once and the check in load sees a
        // non-null value.
        listLiveData.value = Unit3DataState.onLoading()
        load(null)
    }

    private fun load(old: ListData<PublishTradeItem>?) {
        isLoading = true
        // Loading is posted only when nothing has been shown yet; a refresh over an existing list
        // keeps it visible until the new data arrives.
        if (old == null && listLiveData.value == null) {
            listLiveData.postValue(Unit3DataState.onLoading())
        }
        viewModelScope.launch {
            val page = old?.nextPage(LIMIT) ?: 1
            val state = try {
                val paging = PublishRepository.publishList(status, page, LIMIT)
                val data = ArrayList<PublishTradeItem>()
                // New records are appended after the old ones: 10 rows shown plus a page of 10
                // gives 20.
                old?.let { data.addAll(it.data) }
                data.addAll(paging.records)
                Unit3DataState.onData(ListData(paging.hasNextPage(), data, null))
            } catch (e: Exception) {
                val exception = RequestException.convert(e)
                // A failed next page keeps the pages already shown, with the error in the footer.
                if (old != null) Unit3DataState.onData(ListData(old.hasNextPage, old.data, exception))
                else Unit3DataState.onError(exception)
            }
            listLiveData.postValue(state)
            // Cleared only after the result is posted, so loadData cannot start another request in
            // between.
            isLoading = false
        }
    }

    /**
     * 下架
     */
    fun shelf(id: String) = operate { PublishRepository.tradeResourceSelf(id) }

    /**
     * 删除
     */
    fun delete(id: String) = operate { PublishRepository.tradeResourceDelete(id) }

    /**
     * Any exception shows its message as an error toast and counts as false; only a true result
     * triggers reLoadData.
     */
    private fun operate(block: suspend () -> Boolean) {
        viewModelScope.launch {
            loadingLiveData.postValue(true)
            val done = try {
                block()
            } catch (e: Exception) {
                CpsToastUtils.showError(e.message)
                false
            }
            loadingLiveData.postValue(false)
            if (done) reLoadData()
        }
    }
}
