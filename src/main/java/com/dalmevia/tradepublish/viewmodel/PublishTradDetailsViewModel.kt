/*
 * Loads one trade by its id, keeps the raw details for later actions and posts them as labelled
 * rows, with a loading state first and an error state on failure. Taking the trade off the shelf
 * and deleting it both run through operate, which posts a busy flag, shows errors as toasts, and
 * runs a follow-up only when the call returns true. Both actions need details from a successful
 * load.
 */
package com.dalmevia.tradepublish.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.renmerio.cpsui.utils.CpsToastUtils
import com.dalmevia.tradepublish.Unit3DataState
import com.dalmevia.tradepublish.entity.PublishTradeDetails
import com.dalmevia.tradepublish.repository.PublishRepository
import com.dalmevia.tradepublish.repository.RequestException
import kotlinx.coroutines.launch

/**
 * 发布详情: one published trade shown as name/value rows, with taking it off the shelf and
 * deleting it.
 */
class PublishTradDetailsViewModel(private val id: String) : ViewModel() {

    companion object {
        /**
         * ViewModelProvider returns the fragment's existing instance when there is one, so the
         * factory, and with it the id, is used only on first creation.
         */
        fun create(fragment: Fragment, id: String): PublishTradDetailsViewModel {
            return ViewModelProvider(fragment, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return PublishTradDetailsViewModel(id) as T
                }
            })[PublishTradDetailsViewModel::class.java]
        }
    }

    val loadingLiveData = MutableLiveData<Boolean>()

    val dataLiveData = MutableLiveData<Unit3DataState<List<DetailsInfoItem>>>()

    /**
     * Posted after the trade was taken off the shelf.
     */
    val changeLiveData = MutableLiveData<Boolean>()

    /**
     * Posted after the trade was deleted.
     */
    val deleteLiveData = MutableLiveData<Boolean>()

    /**
     * Set only by a successful load, and kept through later failed loads.
     */
    var details: PublishTradeDetails? = null
        private set

    fun loadData() {
        viewModelScope.launch {
            // Loading is shown only while no state exists yet; a reload keeps the current rows
            // until the new state arrives.
            if (dataLiveData.value == null) {
                dataLiveData.postValue(Unit3DataState.onLoading())
            }
            val state = try {
                val data = PublishRepository.tradeResourceDetail(id)
                details = data
                Unit3DataState.onData(toItems(data))
            } catch (e: Exception) {
                Unit3DataState.onError(RequestException.convert(e))
            }
            dataLiveData.postValue(state)
        }
    }

    private fun toItems(data: PublishTradeDetails): List<DetailsInfoItem> {
        val list = mutableListOf(
            DetailsInfoItem("交易编号", data.code),
            DetailsInfoItem("交易物", data.name),
            DetailsInfoItem("标的价", data.goodsPrice),
            DetailsInfoItem("联系人", data.sellerName),
            DetailsInfoItem("联系电话", data.sellerPhone)
        )
        data.fieldList.forEach {
            // fieldValueCn wins unless it is null or empty: fieldValueCn "" with fieldValue "A1"
            // shows "A1".
            list.add(DetailsInfoItem(it.fieldName, if (it.fieldValueCn.isNullOrEmpty()) it.fieldValue else it.fieldValueCn))
        }
        return list
    }

    /**
     * 下架
     */
    fun shelf() {
        val data = details ?: return
        operate({ PublishRepository.tradeResourceSelf(data.id) }) {
            changeLiveData.postValue(true)
            // Reloads so the rows reflect the trade after the change.
            loadData()
        }
    }

    /**
     * 删除
     */
    fun delete() {
        val data = details ?: return
        operate({ PublishRepository.tradeResourceDelete(data.id) }) {
            deleteLiveData.postValue(true)
        }
    }

    /**
     * The loading flag is cleared before onDone runs; an exception counts as false, so onDone is
     * skipped.
     */
    private fun operate(block: suspend () -> Boolean, onDone: () -> Unit) {
        viewModelScope.launch {
            loadingLiveData.postValue(true)
            val done = try {
                block()
            } catch (e: Exception) {
                CpsToastUtils.showError(e.message)
                false
            }
            loadingLiveData.postValue(false)
            if (done) onDone()
        }
    }
}
