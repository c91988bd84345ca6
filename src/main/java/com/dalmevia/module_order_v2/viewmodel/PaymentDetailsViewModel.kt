/*
 * Loads an order's bills as a list of payment details, each holding its batches, and keeps the
 * batches chosen for payment. loadDetails resets the selection to the batches due now, onBatchTap
 * adds or removes a not-yet-due batch, and getPayInfo sends the selection with its summed amount
 * to get a payment serial. selectedLiveData tells the list which item to redraw, and payInfoLive
 * hands the serial to the page. loadingLive is on only while the serial is being requested.
 */
package com.dalmevia.module_order_v2.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.renmerio.cpsui.utils.CpsToastUtils
import com.dalmevia.module_order_v2.bean.PaymentBatch
import com.dalmevia.module_order_v2.bean.PaymentDetails
import com.dalmevia.module_order_v2.bean.PaymentSerial
import com.dalmevia.module_order_v2.repository.OrderRepository
import com.dalmevia.module_order_v2.viewmodel.basics.OrderBaseViewModel
import com.dalmevia.module_order_v2.viewmodel.basics.Unit3State
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 付款详情: the bills of an order, batch by batch. Batches due now (应付) are always paid; the
 * customer may add batches that are not due yet (待付). Paying asks for a payment serial of the
 * chosen batches.
 */
class PaymentDetailsViewModel(
    val cusOrderId: String,
    val cusOrderNo: String
) : OrderBaseViewModel() {

    companion object {
        fun getFactory(cusOrderId: String, cusOrderNo: String): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return PaymentDetailsViewModel(cusOrderId, cusOrderNo) as T
                }
            }
        }
    }

    /**
     * Holds the loading, data or error state of the bill list.
     */
    val detailsLiveData = MutableLiveData<Unit3State<List<PaymentDetails>>>()

    /**
     * The position of the order item whose selection changed; -1 when the whole selection did.
     */
    val selectedLiveData = MutableLiveData<Int>()

    /**
     * Private so that only getPayInfo can post a serial; the page reads it through getPayInfoLive.
     */
    private val payInfoLive = MutableLiveData<PaymentSerial>()

    private val selectedList = mutableListOf<PaymentBatch>()

    /**
     * The batches that will be paid.
     */
    val selected: List<PaymentBatch>
        get() = selectedList

    /**
     * 选中批次的合计金额
     */
    val selectedAmount: String
        get() = selectedList.fold(BigDecimal.ZERO) { sum, batch ->
            sum.add(BigDecimal(batch.billInfoPayableTotalPrice))
        }.setScale(2, RoundingMode.HALF_UP).toPlainString()

    fun getPayInfoLive(): LiveData<PaymentSerial> = payInfoLive

    fun init() {
        loadDetails()
    }

    private fun loadDetails() {
        viewModelScope.launch {
            // The loading state is posted only before the first result, so a reload keeps the old
            // list on screen.
            if (detailsLiveData.value == null) {
                detailsLiveData.postValue(Unit3State.onLoading())
            }
            val state = try {
                val list = OrderRepository.getInstance().billPaymentDetails(cusOrderId)
                // Every load restarts from the batches due now, dropping batches the customer
                // added before.
                selectedList.clear()
                list.forEach { details ->
                    selectedList.addAll(details.detailsVos.filter { it.isPayable })
                }
                Unit3State.onData(list)
            } catch (e: Exception) {
                Unit3State.onError(e)
            }
            detailsLiveData.postValue(state)
            // Posted even after an error, so the whole list and total are redrawn.
            selectedLiveData.postValue(-1)
        }
    }

    /**
     * 点击批次: only batches not due yet can be added or taken off.
     */
    fun onBatchTap(details: PaymentDetails, batch: PaymentBatch) {
        // Paid batches, batches in payment and due batches ignore taps; due batches stay selected.
        if (batch.isPaid || batch.isPayments || batch.isPayable) return
        if (selectedList.contains(batch)) selectedList.remove(batch) else selectedList.add(batch)
        val list = detailsLiveData.value?.join({ null }, { it }, { null }) ?: return
        // indexOf gives -1 when details is not in the loaded list, which observers treat as a
        // change of the whole selection.
        selectedLiveData.postValue(list.indexOf(details))
    }

    /**
     * 开始支付: 获取交易流水号
     */
    fun getPayInfo() {
        // Checked before launching, so no loading is shown for an empty selection.
        if (selectedList.isEmpty()) {
            CpsToastUtils.showWarning("请选择付款批次")
            return
        }
        viewModelScope.launch {
            try {
                loadingLive.postValue(true)
                val serial = OrderRepository.getInstance()
                    .getPaymentSerialNo(cusOrderId, cusOrderNo, selectedAmount, selectedList.toList())
                payInfoLive.postValue(serial)
            } catch (e: Exception) {
                CpsToastUtils.showError(e.message)
            }
            loadingLive.postValue(false)
        }
    }
}
