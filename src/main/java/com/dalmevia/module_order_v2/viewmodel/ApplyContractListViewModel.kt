/*
 * Loads a customer order's details through the repository into cusOrderDetailsLiveData as a
 * loading, data or error state, in a coroutine of the view model's scope.
 */
package com.dalmevia.module_order_v2.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dalmevia.module_order_v2.bean.CusOrderDetails
import com.dalmevia.module_order_v2.repository.OrderRepository
import com.dalmevia.module_order_v2.viewmodel.basics.Unit3State
import kotlinx.coroutines.launch

/**
 * 申请合同: the orders of a customer order, each with whether its contract was applied for.
 */
class ApplyContractListViewModel(private val cusOrderId: String) : ViewModel() {

    companion object {
        fun getFactory(cusOrderId: String): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return ApplyContractListViewModel(cusOrderId) as T
                }
            }
        }
    }

    /**
     * Holds the latest loading, data or error state; a failed reload replaces earlier data with
     * the error.
     */
    val cusOrderDetailsLiveData = MutableLiveData<Unit3State<CusOrderDetails>>()

    /**
     * Loads on every call: returning from applying a contract shows the new state.
     */
    fun init() {
        viewModelScope.launch {
            // The loading state is posted only before the first result, so a reload after applying
            // keeps the old list visible.
            if (cusOrderDetailsLiveData.value == null) {
                cusOrderDetailsLiveData.postValue(Unit3State.onLoading())
            }
            val state = try {
                // Any exception from the request becomes the error state instead of leaving the
                // coroutine.
                Unit3State.onData(OrderRepository.getInstance().cusOrderInfo(cusOrderId))
            } catch (e: Exception) {
                Unit3State.onError(e)
            }
            cusOrderDetailsLiveData.postValue(state)
        }
    }
}
