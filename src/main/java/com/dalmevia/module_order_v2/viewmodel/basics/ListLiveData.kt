/*
 * Publishes a list's state as loading, data or error through postValue, so each method can be
 * called from any thread. Data is stored as ListData. An empty list is turned into an error with
 * code -4. An error that arrives after data keeps the existing items.
 */
package com.dalmevia.module_order_v2.viewmodel.basics

import androidx.lifecycle.LiveData

import com.dalmevia.module_order_v2.repository.RequestException

class ListLiveData<T> : LiveData<Unit3State<ListData<T>>>() {
    fun onLoading() {
        postValue(Unit3State.onLoading())
    }

    fun onError(e: Exception) {
        val oldList = value?.join({ null }, { it }, { null })?.data
        // If items are already present, the error is attached to them instead of replacing them,
        // and their hasNextPage is kept.
        if (oldList == null || oldList.isEmpty()) {
            postValue(Unit3State.onError(e))
        } else {
            val oldData = value?.join({ null }, { it }, { null })
            postValue(
                Unit3State.onData(
                    ListData(
                        hasNextPage = oldData!!.hasNextPage,
                        data = oldData.data,
                        e = e
                    )
                )
            )
        }
    }

    fun showError(e: Exception) {
        postValue(Unit3State.onError(e))
    }

    fun addData(list: List<T>, hasNextPage: Boolean) {
        // Appends the new page to the current items, and with none the page alone is used; for
        // example, 10 old items plus 5 new ones posts 15.
        val oldList = value?.join({ null }, { it }, { null })?.data
        val mList = if (oldList == null || oldList.isEmpty()) {
            list
        } else {
            val oldData = value?.join({ null }, { it }, { null })
            val newList = mutableListOf<T>()
            newList.addAll(oldData!!.data)
            newList.addAll(list)
            newList
        }

        onData(mList, hasNextPage)
    }

    fun onData(list: List<T>, hasNextPage: Boolean) {
        if (list.isEmpty()) {
            postValue(
                Unit3State.onError(
                    RequestException(
                        -4,
                        "没有数据"
                    )
                )
            )
        } else {
            postValue(Unit3State.onData(ListData(hasNextPage, list, null)))
        }
    }
}
