/*
 * Backs one order list for a single status code: it pages orders from OrderRepository into
 * orderListLiveData and turns order actions into OrderHandleAction events or dialogs. Every list
 * load goes through loadOrderList, and its callbacks let init, reLoad, refresh and loadMore choose
 * how loading, data and errors reach the list. The shared isLoadList flag makes reLoad return
 * early, and refresh and loadMore return false, while a load runs. The confirm, pay, contract and
 * cancel flows each run in viewModelScope, toggle loadingLive around their repository calls and
 * show failures as toasts; confirm and cancel end by calling reLoad.
 */
package com.dalmevia.module_order_v2.viewmodel

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.renmerio.cpsui.utils.CpsToastUtils
import com.dalmevia.module_order_v2.bean.Dictionary
import com.dalmevia.module_order_v2.bean.OrderListItem
import com.dalmevia.module_order_v2.bean.PagingRows
import com.dalmevia.module_order_v2.repository.OrderRepository
import com.dalmevia.module_order_v2.ui.dialog.MultipleOrderCancelTipsDialog
import com.dalmevia.module_order_v2.ui.dialog.OrderCancelReasonDialog
import com.dalmevia.module_order_v2.viewmodel.basics.ListLiveData
import com.dalmevia.module_order_v2.viewmodel.basics.OrderBaseViewModel
import kotlinx.coroutines.launch

/**
 * statusCode is fixed per instance, so each status needs its own instance, built through
 * getFactory.
 */
class OrderTypeListViewModel(private val statusCode: String) : OrderBaseViewModel() {

    /**
     * It is set and cleared inside the launched coroutine, so it reads true from the start of a
     * load until that load's onEnd has run.
     */
    private var isLoadList = false

    /**
     * Page size sent to the repository and passed to nextPage when working out the following page.
     */
    private val limit = 15

    val orderListLiveData: ListLiveData<OrderListItem> = ListLiveData()

    /**
     * Carries the next step the view should take for an order; because it is posted with
     * postValue, several posts in quick succession may deliver only the last one.
     */
    val onOrderHandler: MutableLiveData<OrderHandleAction> = MutableLiveData()

    fun init() {
        // A non-null value means a load has already reached the list, so calling init again does
        // not fetch again.
        if (orderListLiveData.value != null) return
        loadOrderList()
    }

    fun reLoad() {
        if (isLoadList) return
        // Progress goes through the shared loadingLive instead of the list's onLoading, while
        // onData keeps its default and receives page 1.
        loadOrderList(onStart = {
            loadingLive.postValue(true)
        }, onError = {
            orderListLiveData.showError(it)
        }, onEnd = {
            loadingLive.postValue(false)
        })
    }

    /**
     * 刷新
     * @return true 开始刷新 false 正在加载
     */
    fun refresh() = if (!isLoadList) {
        // The empty onStart skips orderListLiveData.onLoading(), so nothing is sent to the list
        // until page 1 arrives or fails.
        loadOrderList(onStart = {}, onError = { orderListLiveData.showError(it) })
        true
    } else false

    /**
     * 加载更多
     * @return true 开始加载更多 false 正在加载
     */
    fun loadMore() = if (!isLoadList) {
        // Only the second lambda of join keeps the value; in the other two cases previousData is
        // null.
        val previousData = orderListLiveData.value?.join({ null }, { it }, { null })
        // With no earlier data, or when nextPage gives null, the request falls back to page 1.
        val page = previousData?.nextPage(limit) ?: 1
        // Rows are appended with addData instead of onData, and failures go to onError plus a
        // toast rather than to showError.
        loadOrderList(
            page,
            onStart = {},
            onData = {
                orderListLiveData.addData(it.rows, it.hasNextPage())
            },
            onError = {
                orderListLiveData.onError(it)
                CpsToastUtils.showError(it.message)
            }
        )
        true
    } else false

    // Loads one page of orders for this status; isLoadList guards against concurrent loads
    private fun loadOrderList(
            page: Int = 1,
            onStart: () -> Unit = { orderListLiveData.onLoading() },
            onData: (PagingRows<OrderListItem>) -> Unit = { orderListLiveData.onData(it.rows, it.hasNextPage()) },
            onError: (Exception) -> Unit = { orderListLiveData.showError(it) },
            onEnd: () -> Unit = {}
    ) {
        // onEnd and the flag reset run after both the success path and the catch path, so a failed
        // request still releases isLoadList.
        viewModelScope.launch(
                block = {
                    isLoadList = true
                    onStart()
                    try {
                        onData(OrderRepository.getInstance().getOrderTypeList(statusCode, page, limit))
                    } catch (e: Exception) {
                        onError(e)
                    }
                    onEnd()
                    isLoadList = false
                }
        )
    }

    fun confirmOrder(item: OrderListItem) {
        viewModelScope.launch(
                block = {
                    loadingLive.postValue(true)
                    try {
                        // Confirmation sends the skuId of every product in the item rather than an
                        // order id.
                        OrderRepository.getInstance().confirmOrder(item.productVo.map { it.skuId }.toList())
                        CpsToastUtils.showSuccess("订单确认成功")
                        // reLoad returns at once if a list load is still running, so the list is
                        // not refreshed after confirming in that case.
                        reLoad()
                    } catch (e: Exception) {
                        CpsToastUtils.showError(e.message)
                    }
                    loadingLive.postValue(false)
                }
        )
    }

    fun onPay(item: OrderListItem) {
        viewModelScope.launch(block = {
            loadingLive.postValue(true)
            try {
                val orderInfo = OrderRepository.getInstance().cusOrderInfo(item.cusOrderId)
                // For example, mustSignCount 2 with three child orders, one not yet applied, gives
                // toCusApplyContractTips, and the same case with a single child order gives
                // toOrderApplyContractTips. If every child order is applied the result is
                // toSignContract, and mustSignCount 0 goes straight to toPay. An empty orderList
                // counts as all applied.
                if (orderInfo.mustSignCount > 0) {
                    if (orderInfo.orderList.all { it.isAppliedContract }) {
                        onOrderHandler.postValue(OrderHandleAction(item, OrderHandleAction.toSignContract))
                    } else {
                        if (orderInfo.orderList.size > 1) {
                            onOrderHandler.postValue(OrderHandleAction(item, OrderHandleAction.toCusApplyContractTips))
                        } else onOrderHandler.postValue(OrderHandleAction(item, OrderHandleAction.toOrderApplyContractTips))
                    }
                } else onOrderHandler.postValue(OrderHandleAction(item, OrderHandleAction.toPay))

            } catch (e: Exception) {
                CpsToastUtils.showError(e.message)
            }
            loadingLive.postValue(false)
        })
    }

    fun applyContract(item: OrderListItem){
        viewModelScope.launch(block = {
            loadingLive.postValue(true)
            try {
                val orderInfo = OrderRepository.getInstance().cusOrderInfo(item.cusOrderId)
                // More than one child order sends the customer-level contract action; one child
                // order or none sends the single-order action.
                if (orderInfo.orderList.size > 1){
                    onOrderHandler.postValue(OrderHandleAction(item, OrderHandleAction.toCusApplyContract))
                }else{
                    onOrderHandler.postValue(OrderHandleAction(item, OrderHandleAction.toOrderApplyContract))
                }
            } catch (e: Exception) {
                CpsToastUtils.showError(e.message)
            }
            loadingLive.postValue(false)
        })
    }

    fun cancelOrder(item: OrderListItem, fragmentManager: FragmentManager) {
        viewModelScope.launch(block = {
            try {
                loadingLive.postValue(true)
                // Cancellation is a chain: child orders are fetched, a tips dialog is shown first
                // when there are several, then getCancelReason shows the reason dialog, and the
                // chosen reason goes to executeCancel.
                val orderList = OrderRepository.getInstance().findChildOrder(item.cusOrderId)
                // loadingLive is cleared before any dialog appears, and the catch clears it again
                // when the fetch fails.
                loadingLive.postValue(false)
                if (orderList.size > 1) {
                    val hintDialog = MultipleOrderCancelTipsDialog(orderList) {
                        getCancelReason(item, fragmentManager)
                    }
                    hintDialog.show(fragmentManager, "")
                } else {
                    getCancelReason(item, fragmentManager)
                }
            } catch (e: Exception) {
                loadingLive.postValue(false)
                CpsToastUtils.showError(e.message)
            }
        })
    }

    private fun getCancelReason(currentOrderItem: OrderListItem, fragmentManager: FragmentManager) {
        viewModelScope.launch(block = {
            try {
                loadingLive.postValue(true)
                // The reason options shown are the children of this dictionary entry.
                val dict = OrderRepository.getInstance().findDict("CUS_ORDER_CANCEL_REASON")
                loadingLive.postValue(false)
                // The callback receives the picked Dictionary, so the cancel request is sent only
                // after a reason is chosen.
                val cancelDialog = OrderCancelReasonDialog(dict.children) {
                    executeCancel(currentOrderItem, it)
                }
                cancelDialog.show(fragmentManager, "")
            } catch (e: Exception) {
                loadingLive.postValue(false)
                CpsToastUtils.showError(e.message)
            }
        })
    }

    private fun executeCancel(item: OrderListItem, reason: Dictionary) {
        viewModelScope.launch(block = {
            try {
                loadingLive.postValue(true)
                OrderRepository.getInstance().cancelOrder(reason, item.cusOrderId)
                CpsToastUtils.showSuccess("订单取消成功")
                // As after confirming, the list reloads from page 1 unless a load is already
                // running.
                reLoad()
            } catch (e: Exception) {
                CpsToastUtils.showError(e.message)
            }
            loadingLive.postValue(false)
        })
    }

    companion object {

        /**
         * A factory is needed because the constructor takes statusCode, which the default
         * ViewModelProvider factory cannot supply.
         */
        fun getFactory(statusCode: String): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast is unchecked because the requested modelClass is ignored and an
                // OrderTypeListViewModel is always returned.
                return OrderTypeListViewModel(statusCode) as T
            }
        }

    }

}
