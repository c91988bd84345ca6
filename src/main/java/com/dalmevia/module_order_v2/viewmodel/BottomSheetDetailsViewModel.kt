/*
 * Loads a bottom sheet's details and sends the customer's confirm or reject answer through the
 * repository. findBySheet fills sheetDetails, and confirm and reject both go through updateStatus
 * with their examine code, toggling loadingLive around the request. Failures only show an error
 * toast, leaving the LiveData unchanged.
 */
package com.dalmevia.module_order_v2.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.renmerio.cpsui.utils.CpsToastUtils
import com.dalmevia.module_order_v2.bean.OrderBySheetBean
import com.dalmevia.module_order_v2.repository.OrderRepository
import com.dalmevia.module_order_v2.viewmodel.basics.OrderBaseViewModel
import kotlinx.coroutines.launch

/**
 * 业务底单: the sheet of an order; one that waits for the customer can be confirmed or turned down.
 */
class BottomSheetDetailsViewModel(private val sheetId: String) : OrderBaseViewModel() {

    companion object {
        /** examine: 确认底单 */
        const val EXAMINE_CONFIRM = "1"

        /** examine: 驳回底单 */
        const val EXAMINE_REJECT = "0"

        @JvmStatic
        fun create(activity: FragmentActivity, sheetId: String): BottomSheetDetailsViewModel {
            // Scoped to the activity, so a later call in the same activity gets the stored
            // instance with its first sheetId, because the factory runs only when none is stored.
            return ViewModelProvider(activity, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return BottomSheetDetailsViewModel(sheetId) as T
                }
            }).get(BottomSheetDetailsViewModel::class.java)
        }
    }

    val sheetDetails = MutableLiveData<OrderBySheetBean>()

    /**
     * True once the customer's answer was taken.
     */
    val sheetStatusChange = MutableLiveData<Boolean>()

    fun findBySheet() {
        viewModelScope.launch {
            try {
                // On failure only a toast is shown and sheetDetails keeps its previous value.
                sheetDetails.postValue(OrderRepository.getInstance().findBySheetDetailsInfo(sheetId))
            } catch (e: Exception) {
                CpsToastUtils.showError(e.message)
            }
        }
    }

    fun confirm() = updateStatus(EXAMINE_CONFIRM)

    fun reject() = updateStatus(EXAMINE_REJECT)

    private fun updateStatus(examine: String) {
        viewModelScope.launch {
            try {
                // Loading is turned off after the try either way, so the spinner ends on success
                // and on failure.
                loadingLive.postValue(true)
                // Posts whatever the repository returns for the update.
                sheetStatusChange.postValue(OrderRepository.getInstance().updateSheetStatus(sheetId, examine))
            } catch (e: Exception) {
                CpsToastUtils.showError(e.message)
            }
            loadingLive.postValue(false)
        }
    }
}
