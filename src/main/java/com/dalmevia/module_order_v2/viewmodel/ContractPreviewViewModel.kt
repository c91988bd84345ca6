/*
 * Asks the repository for the address of a contract's preview document from its id and number, and
 * posts it to addressLive. loadingLive is on during the request; a failure shows an error toast
 * and posts no address.
 */
package com.dalmevia.module_order_v2.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.renmerio.cpsui.utils.CpsToastUtils
import com.dalmevia.module_order_v2.repository.OrderRepository
import com.dalmevia.module_order_v2.viewmodel.basics.OrderBaseViewModel
import kotlinx.coroutines.launch

/**
 * 合同预览: asks for the address of the contract document to show.
 */
class ContractPreviewViewModel(
    private val contractId: String,
    private val contractNo: String
) : OrderBaseViewModel() {

    companion object {
        fun getFactory(contractId: String, contractNo: String): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return ContractPreviewViewModel(contractId, contractNo) as T
                }
            }
        }
    }

    /**
     * Receives the address only on success, so observers see nothing when the request fails.
     */
    val addressLive = MutableLiveData<String>()

    fun getContractAddress() {
        viewModelScope.launch {
            try {
                loadingLive.postValue(true)
                addressLive.postValue(OrderRepository.getInstance().previewConfirmContract(contractId, contractNo))
            } catch (e: Exception) {
                CpsToastUtils.showError(e.message)
            }
            // Runs after success or a caught failure, so loading always ends.
            loadingLive.postValue(false)
        }
    }
}
