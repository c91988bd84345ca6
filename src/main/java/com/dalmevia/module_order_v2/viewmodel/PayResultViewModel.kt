/*
 * Drives a payment result screen. init loads recommended goods and reports the payment state it
 * was given. When that state is AWAIT, it polls the repository once a second on the IO dispatcher
 * until the order reads as paid, then posts SUCCESS. Activity info is requested only when the
 * starting state is SUCCESS. Observers read the results from three LiveData fields, each written
 * with postValue, and work runs in viewModelScope so clearing the ViewModel stops polling.
 */
package com.dalmevia.module_order_v2.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.renmerio.lib_common.analysis.CpsAnalysisHelp
import com.renmerio.lib_common.observable.ViewModelHttpObserver
import com.dalmevia.module_order_v2.bean.RecommendCommodity
import com.dalmevia.module_order_v2.repository.OrderRepository
import com.dalmevia.module_order_v2.viewmodel.basics.Unit3State

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PayResultViewModel(
    val payResult: PayState,
    val cusOrderId: String,
    val businessBillNo: String
) : ViewModel() {
    val recommendLiveData = MutableLiveData<Unit3State<List<RecommendCommodity>>>()

    //支付成功活动信息
    val mPayActivityInfo = MutableLiveData<String>()

    //支付状态
    val payState = MutableLiveData<PayState>()

    fun init() {
        // A non-null recommendation state marks an earlier init, so a repeated call does not start
        // loading or polling again.
        if (recommendLiveData.value != null) return
        getRecommendGoods()
        pollingOrderState()
        if (payResult != PayState.SUCCESS) return
        requestPaySuccessActivityInfo()
    }

    fun requestPaySuccessActivityInfo(){
        OrderRepository.getInstance().requestPaySuccessActivityInfo(cusOrderId,object : ViewModelHttpObserver<String>(this,false){
            override fun onSuccess(data: String?) {
                // A null body is posted as an empty string, so observers never receive null here.
                mPayActivityInfo.postValue(data ?: "")
            }
        })
    }

    private fun pollingOrderState() {
        payState.postValue(payResult)
        if (payResult != PayState.AWAIT) return
        // FAIL and SUCCESS are posted once with no polling, and only AWAIT reaches this loop.
        viewModelScope.launch {
            // Poll once per second until the order is paid or the scope is cancelled
            val postState = withContext(Dispatchers.IO) {
                while (isActive) {
                    try {
                        val result =
                            OrderRepository.getInstance().orderPayState(cusOrderId, businessBillNo)
                        // Only a status of 1 ends the loop with SUCCESS; any other status or a
                        // thrown exception waits one second and retries.
                        if (result.paymentStatus == 1) {
                            return@withContext PayState.SUCCESS
                        }
                    } catch (e: Exception) {
                    }
                    delay(1000L)
                }
                null
            }
            // A null result leaves payState at AWAIT.
            postState?.apply {
                payState.postValue(this)
            }
        }
    }

    private fun getRecommendGoods() {
        viewModelScope.launch {
            // Loading is posted first, so observers see it before the data or error state.
            recommendLiveData.postValue(Unit3State.onLoading())
            val postValue = try {
                val result = OrderRepository.getInstance().getRecommendGoods()
                // A null result skips tracking, and an exception thrown while tracking also
                // becomes the error state.
                result?.let { it.track() }
                Unit3State.onData(result)
            } catch (e: Exception) {
                Unit3State.onError(e)
            }
            recommendLiveData.postValue(postValue)
        }
    }

    companion object {
        fun getFactory(
            payResult: PayState,
            cusOrderId: String,
            businessBillNo: String
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                /**
                 * Ignores modelClass and builds a PayResultViewModel for any request, cast to T.
                 */
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    PayResultViewModel(payResult, cusOrderId, businessBillNo) as T
            }
        }
    }


}

/**
 * Sends one p_contentVisit event per commodity, and a missing seqNo is recorded as fixed
 * placeholder text.
 */
private fun List<RecommendCommodity>.track() {
    forEach {
        val map = hashMapOf<String, Any?>()
        map["content_level_1_sp"] = it.oneClassName
        map["content_level_1_code_sp"] = it.oneClassCode
        map["content_level_2_sp"] = it.secondClassName
        map["content_level_2_code_sp"] = it.secondClassCode
        map["recommend_number_sp"] = it.seqNo ?: "未接入"
        map["content_id_sp"] = it.id
        map["content_name_sp"] = "${it.title}"
        map["now_price_sp"] = "${it.price}"
        map["commodity_type_sp"] = "服务商品"
        map["content_type_sp"] = "商品"
        CpsAnalysisHelp.track(
            "SPP000009",
            "p_contentVisit",
            map
        )
    }
}
