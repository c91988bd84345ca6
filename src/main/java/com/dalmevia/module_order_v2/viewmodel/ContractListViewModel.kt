/*
 * Loads a paged list of contracts for one order and starts contract signing. Each load runs in
 * viewModelScope: page 1 replaces the list through onData, and later pages are appended through
 * addData. A shared isLoading flag makes refresh and loadMore refuse to start while a load is
 * running. Signing first checks real-name status. A verified user gets a signing link posted to
 * signContract; otherwise the user-auth page is requested and opened.
 */
package com.dalmevia.module_order_v2.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.renmerio.basemodule.utils.GsonUtils
import com.renmerio.callback.CallBack
import com.renmerio.cpsui.utils.CpsToastUtils
import com.renmerio.lib_common.jsbridge.ApiManager
import com.renmerio.lib_common.routerbase.ARouterManager
import com.renmerio.lib_common.utils.CpsUserHelper
import com.dalmevia.module_order_v2.bean.ContractListItem
import com.dalmevia.module_order_v2.repository.OrderRepository
import com.dalmevia.module_order_v2.viewmodel.basics.ListLiveData
import com.dalmevia.module_order_v2.viewmodel.basics.OrderBaseViewModel
import kotlinx.coroutines.launch

class ContractListViewModel(val orderId: String?, val cusOrderId: String?, val state: String?) : OrderBaseViewModel() {

    companion object {
        fun getFactory(orderId: String?, cusOrderId: String?, status: String?) =
            object : ViewModelProvider.Factory {
                // The cast is unchecked, so this factory is only valid when asked for
                // ContractListViewModel.
                override fun <T : ViewModel> create(modelClass: Class<T>) =
                    ContractListViewModel(orderId, cusOrderId, status) as T
            }
    }

    private var isLoading = false
    val stateChangeLive = MutableLiveData<Boolean>()

    private val limit = 15
    val listLiveData = ListLiveData<ContractListItem>()
    val signContract = MutableLiveData<String>()

    fun init() {
        // Skips the request when the list already holds a value, so a retained ViewModel does not
        // reload.
        if (listLiveData.value != null) return
        loadContractList(1)
    }

    fun refresh(): Boolean {
        // Returns false so the caller knows no request was started.
        if (isLoading) {
            return false
        }
        loadContractList(1)
        return true
    }

    fun loadMore(): Boolean {
        if (isLoading) {
            return false
        }
        // Of the three handlers passed to join, only the second returns its argument. In any other
        // list state previousData is null and loading restarts at page 1.
        val previousData = listLiveData.value?.join({ null }, { it }, { null })
        loadContractList(previousData?.nextPage(limit) ?: 1)
        return true
    }

    private fun loadContractList(page: Int) {
        viewModelScope.launch {
            isLoading = true
            try {
                val rows = OrderRepository.getInstance().getContractList(page, limit, orderId, cusOrderId, state)
                // hasNextPage tells the list whether another loadMore can fetch rows.
                if (page == 1) {
                    listLiveData.onData(rows.rows, rows.hasNextPage())
                } else {
                    listLiveData.addData(rows.rows, rows.hasNextPage())
                }
            } catch (e: Exception) {
                listLiveData.onError(e)
            }
            // Runs after both success and caught failure, so later refresh and loadMore calls are
            // not blocked.
            isLoading = false
        }
    }

    fun signContract(item: ContractListItem) {
        viewModelScope.launch {
            try {
                loadingLive.postValue(true)
                val bean = OrderRepository.getInstance().getRealStatus()
                if (bean.isRealSuccess) {
                    val link = OrderRepository.getInstance().getSignContractLink(item.contractId, bean.fullName)
                    loadingLive.postValue(false)
                    signContract.postValue(link)
                } else {
                    checkNotRealName()
                }
                // Posted after either branch, even though the real-name request finishes later in
                // its callback.
                stateChangeLive.postValue(true)
            } catch (e: Exception) {
                // Failures from either repository call show their message, or an empty text, and
                // hide the loading indicator.
                CpsToastUtils.showError(e.message ?: "")
                loadingLive.postValue(false)
            }
        }
    }

    // Requests the real-name verification page for the current user and opens it.
    private fun checkNotRealName() {
        val phone = CpsUserHelper.getPhone()
        val map = HashMap<String, Any>()
        map["mobile"] = phone
        map["modifyFields"] = arrayOf("NAME", "CARDNO")
        ApiManager.userAuth(GsonUtils.toJson(map), object : CallBack<String> {
            override fun onSuccess(successEntity: String?) {
                loadingLive.postValue(false)
                // The string returned on success is handed to the web router as the page to open.
                ARouterManager.nvToWeb(successEntity)
            }

            override fun onFailure(failure: String) {
                loadingLive.postValue(false)
                CpsToastUtils.showError(failure)
            }
        })
    }

}
