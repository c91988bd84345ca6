/*
 * Loads the first page of voucher records for one third-party number and publishes each outcome as
 * a DataState through LiveData. loadList emits a loading state, runs the request on the IO
 * dispatcher, then posts either the records or an error. An empty result is turned into an error,
 * so observers only see data when at least one record exists.
 */
package com.renmerio.module_order.ui.fragment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmerio.module_order.apiseivice.OrderApiHelp
import com.renmerio.module_order.constant.RequestException
import com.renmerio.module_order.ui.adapter.VoucherRecordAdapter
import com.renmerio.module_order.ui.entity.DataState
import com.renmerio.module_order.ui.entity.VoucherListItem
import com.renmerio.module_order.ui.entity.VoucherListWrap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PayVoucherListViewModel(private val thirdPartyNo: String?) : ViewModel() {

    val adapter: VoucherRecordAdapter = VoucherRecordAdapter()

    val listDataState: MutableLiveData<DataState<List<VoucherListItem>>> = MutableLiveData()

    fun loadList() {
        // With no number, no request is made and listDataState keeps whatever value it last had.
        if (thirdPartyNo == null) return
        viewModelScope.launch {
            // postValue is used so the state can be set from any thread.
            listDataState.postValue(DataState.onLoading())
            val dataState: DataState<List<VoucherListItem>> = try {
                val data = withContext(Dispatchers.IO) {
                    val call = OrderApiHelp.getOrderApi().voucherList(
                        mapOf(
                            "page" to 1,
                            "limit" to 10,
                            "thirdPartyNo" to thirdPartyNo,
                            "sortCol" to "create_time"
                        )
                    )
                    // If the result is not a VoucherListWrap, the cast throws a
                    // ClassCastException, which the catch below turns into an error state.
                    val result = executeCall(call) as VoucherListWrap
                    val datas = result.list
                    // Throwing here, inside withContext, sends an empty list to the catch block,
                    // so it arrives as an error with code -4 instead of as empty data.
                    if (datas.isEmpty()) {
                        throw RequestException(-4, "\u6ca1\u6709\u6570\u636e")
                    } else {
                        DataState.onData(datas)
                    }
                }
                data
            } catch (exception: Exception) {
                // Every exception, including the empty-list case, ends up as an error state, so
                // the loading state is always followed by a final one.
                DataState.onError<List<VoucherListItem>>(RequestException.convert(exception))
            }
            listDataState.postValue(dataState)
        }
    }
}
