/*
 * Loads the details of one order and backs the actions a details screen offers: paying, signing or
 * applying for a contract, confirming a product, cancelling with a reason and opening a chat about
 * the order. The loaded bean lives in orderDetailsLive as a three-state value, and most actions
 * read it back from there and quietly return when it cannot be taken out. Results reach the screen
 * through LiveData: the base class's loading flag, the details state, and OrderDetailsAction
 * events the screen turns into navigation. Cancelling shows its dialogs directly through the
 * FragmentManager it is given. Repository calls run in viewModelScope, and failures become error
 * toasts.
 */
package com.dalmevia.module_order_v2.viewmodel

import android.os.Handler

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.renmerio.cpsui.utils.CpsToastUtils
import com.renmerio.cpsui.utils.NoDoubleClickUtils
import com.renmerio.im.basesdk.ChipsIM
import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.bean.user.IMUserInfo
import com.renmerio.im.basesdk.http.ImBaseObserver
import com.renmerio.im.basesdk.sdk.RequestCallback
import com.renmerio.imuikit.bean.SendMessageBean
import com.renmerio.imuikit.utils.NetMessageHelper
import com.renmerio.lib_common.utils.StringUtil
import com.dalmevia.module_order_v2.bean.Dictionary
import com.dalmevia.module_order_v2.bean.OrderDetailsBean
import com.dalmevia.module_order_v2.bean.OrderSkuDetails
import com.dalmevia.module_order_v2.repository.OrderRepository
import com.dalmevia.module_order_v2.ui.dialog.MultipleOrderCancelTipsDialog
import com.dalmevia.module_order_v2.ui.dialog.OrderCancelReasonDialog
import com.dalmevia.module_order_v2.viewmodel.basics.OrderBaseViewModel
import com.dalmevia.module_order_v2.viewmodel.basics.Unit3State
import com.altenex.library.interceptor.Transformer

import kotlinx.coroutines.launch

import net.altenex.dggrouter.DGGRouter
import net.altenex.dggutil.LogUtils

class OrderDetailsViewModel(private var orderId: String) : OrderBaseViewModel() {
    companion object {
        /**
         * The factory is needed because the constructor takes the order id; each create call
         * builds a new instance for that id and ignores modelClass.
         */
        fun getFactory(orderId: String): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return OrderDetailsViewModel(orderId) as T
                }
            }
        }
    }

    /**
     * Posted as true only by realOrderDetails, so it tells observers that the details were
     * refreshed in place rather than loaded fresh.
     */
    val stateChangeLive = MutableLiveData<Boolean>()

    /**
     * 订单详情
     */
    val orderDetailsLive = MutableLiveData<Unit3State<OrderDetailsBean>>()

    /**
     * Carries one event code plus the bean it applies to; the screen decides what each code opens.
     */
    val onOrderHandler = MutableLiveData<OrderDetailsAction>()

    /**
     * Returns early once any state has been set, so calling this again after a configuration
     * change does not fetch the details twice.
     */
    fun init() {
        if (orderDetailsLive.value != null) return
        loadOrderDetails()
    }

    /**
     * Passing the id already in use does nothing; a new id replaces the stored one, and later
     * actions use it.
     */
    fun reloadFromId(orderId: String) {
        if (orderId != this.orderId) {
            this.orderId = orderId
            loadOrderDetails()
        }
    }

    /**
     * Observers first see a loading state, then either the details or the caught exception. That
     * makes this the load path that replaces the whole content.
     */
    private fun loadOrderDetails() {
        viewModelScope.launch {
            orderDetailsLive.postValue(Unit3State.onLoading())
            val state: Unit3State<OrderDetailsBean> = try {
                Unit3State.onData(OrderRepository.getInstance().getOrderDetails(orderId))
            } catch (e: Exception) {
                Unit3State.onError(e)
            }
            orderDetailsLive.postValue(state)
        }
    }

    /**
     * Unlike loadOrderDetails it never posts a loading state. It raises loadingLive around the
     * fetch instead, so the current details stay on screen until the new state arrives.
     */
    fun realOrderDetails(){
        viewModelScope.launch {
            stateChangeLive.postValue(true)
            loadingLive.postValue(true)
            val state: Unit3State<OrderDetailsBean> = try {
                Unit3State.onData(OrderRepository.getInstance().getOrderDetails(orderId))
            } catch (e: Exception) {
                Unit3State.onError(e)
            }
            loadingLive.postValue(false)
            orderDetailsLive.postValue(state)
        }
    }

    /**
     * Confirms a single product line by its id, then refreshes the details in place. On failure no
     * refresh happens and only the error toast shows.
     */
    fun confirmOrder(product: OrderSkuDetails) {
        viewModelScope.launch {
            loadingLive.postValue(true)
            try {
                OrderRepository.getInstance().confirmOrder(listOf(product.id))
                CpsToastUtils.showSuccess("订单确认成功")
                realOrderDetails()
            } catch (e: Exception) {
                CpsToastUtils.showError(e.message)
            }
            loadingLive.postValue(false)
        }
    }

    fun onPay() {
        // Takes the bean out through the second join branch. The other two branches map to null,
        // and the elvis return makes the method do nothing in those states.
        val orderDetailsBean = orderDetailsLive.value?.join(
            { null },
            { it },
            { null }
        ) ?: return
        // Orders that may sign a contract are checked against the whole customer order before
        // paying. Any other order goes straight to the pay event.
        if (orderDetailsBean.isMaySignContract) {
            viewModelScope.launch {
                try {
                    loadingLive.postValue(true)
                    val cuOrderView = OrderRepository.getInstance().cusOrderInfo(orderDetailsBean.cusOrderId)
                    // Every order must already have applied for a contract before signing is
                    // offered. Because all is true on an empty list, an empty orderList also leads
                    // to toSignContract.
                    if (cuOrderView.orderList.all { it.isAppliedContract }) {
                        onOrderHandler.postValue(OrderDetailsAction(OrderDetailsAction.toSignContract, orderDetailsBean))
                    } else {
                        // Tips are chosen by how many orders share the customer order. With 3
                        // orders, one of them not applied, the customer-level tips are shown; with
                        // a single unapplied order, the order-level tips are shown.
                        if (cuOrderView.orderList.size > 1) {
                            onOrderHandler.postValue(
                                OrderDetailsAction(
                                    OrderDetailsAction.toCusApplyContractTips,
                                    orderDetailsBean
                                )
                            )
                        } else {
                            onOrderHandler.postValue(
                                OrderDetailsAction(
                                    OrderDetailsAction.toOrderApplyContractTips,
                                    orderDetailsBean
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                    CpsToastUtils.showError(e.message)
                }
                loadingLive.postValue(false)
            }
        } else {
            onOrderHandler.postValue(OrderDetailsAction(OrderDetailsAction.toPay, orderDetailsBean))
        }
    }

    fun applyContract() {
        val orderDetailsBean = orderDetailsLive.value?.join(
            { null }, { it }, { null }
        ) ?: return
        viewModelScope.launch {
            loadingLive.postValue(true)
            try {
                // Fetches the customer order again rather than reusing anything from onPay, so the
                // count reflects the server at the moment of the call.
                val cuOrderView = OrderRepository.getInstance().cusOrderInfo(orderDetailsBean.cusOrderId)
                // More than one order under the customer order means the application covers the
                // customer order; otherwise it covers just this order.
                if (cuOrderView.orderList.size > 1) {
                    onOrderHandler.postValue(
                        OrderDetailsAction(
                            OrderDetailsAction.toCusApplyContract,
                            orderDetailsBean
                        )
                    )
                } else {
                    onOrderHandler.postValue(
                        OrderDetailsAction(
                            OrderDetailsAction.toOrderApplyContract,
                            orderDetailsBean
                        )
                    )
                }
            } catch (e: Exception) {
                CpsToastUtils.showError(e.message)
            }
            loadingLive.postValue(false)
        }

    }

    fun cancelOrder(fragmentManager: FragmentManager) {
        val orderDetailsBean = orderDetailsLive.value?.join(
            { null }, { it }, { null }
        ) ?: return
        viewModelScope.launch {
            try {
                loadingLive.postValue(true)
                // The loading flag is cleared before any dialog is shown, so no loading overlay
                // stays up while the user reads the dialog.
                val childOrders = OrderRepository.getInstance().findChildOrder(orderDetailsBean.cusOrderId)
                loadingLive.postValue(false)
                // When several child orders exist, the user first sees which orders the cancel
                // affects. Choosing the reason only starts from that dialog's callback.
                if (childOrders.size > 1) {
                    MultipleOrderCancelTipsDialog(childOrders) { getCancelReason(fragmentManager) }
                        .show(fragmentManager, "")
                } else {
                    getCancelReason(fragmentManager)
                }
            } catch (e: Exception) {
                loadingLive.postValue(false)
                CpsToastUtils.showError(e.message)
            }
        }
    }

    private fun getCancelReason(fragmentManager: FragmentManager) {
        viewModelScope.launch {
            try {
                loadingLive.postValue(true)
                // The reasons come from the dictionary fetched by this fixed key, and their
                // children fill the dialog's list.
                val dictionary = OrderRepository.getInstance().findDict("CUS_ORDER_CANCEL_REASON")
                loadingLive.postValue(false)
                OrderCancelReasonDialog(dictionary.children) { executeCancel(it) }.show(fragmentManager, "")
            } catch (e: Exception) {
                loadingLive.postValue(false)
                CpsToastUtils.showError(e.message)
            }
        }

    }

    /**
     * Reads the bean again when the reason is picked, so it cancels whatever customer order is
     * loaded by then.
     */
    private fun executeCancel(reason: Dictionary) {
        val orderDetailsBean = orderDetailsLive.value?.join(
            { null },
            { it },
            { null }
        ) ?: return
        viewModelScope.launch {
            try {
                loadingLive.postValue(true)
                OrderRepository.getInstance().cancelOrder(reason, orderDetailsBean.cusOrderId)
                loadingLive.postValue(false)
                CpsToastUtils.showSuccess("订单取消成功")
                // After a cancel, it reloads with the full loading state rather than refreshing in
                // place.
                loadOrderDetails()
            } catch (e: Exception) {
                loadingLive.postValue(false)
                CpsToastUtils.showError(e.message)
            }
        }
    }

    fun openIM() {
        when {
            // A double click yields null and skips the whole chat flow.
            NoDoubleClickUtils.isDoubleClick() -> null
            else -> {
                val orderDetailsBean = orderDetailsLive.value?.join(
                    { null },
                    { it },
                    { null }
                ) ?: return
                val cusHousekeeperSubjectUserId = orderDetailsBean.cusHousekeeperSubjectUserId
                // Without a housekeeper user id there is nobody to chat with, so it warns and
                // stops before any IM call.
                if (cusHousekeeperSubjectUserId.isNullOrEmpty()) {
                    CpsToastUtils.showWarning("客服暂且不在线哦！")
                    return
                }

                val orderNameSb = StringBuilder()
                orderDetailsBean.productVo.forEach {
                    orderNameSb.append(it.spuName).append("/")
                }

                val paramJsonStr = HashMap<String, Any?>()
                paramJsonStr["title"] = "订单信息"
                paramJsonStr["forwardAbstract"] = "[订单]"
                paramJsonStr["orderNo"] = orderDetailsBean.orderNo
                // Drops the trailing "/" left by the loop, so "A/" and "B/" become "A/B". With an
                // empty productVo the name stays empty.
                paramJsonStr["orderName"] =
                    if (orderNameSb.isEmpty()) orderNameSb else orderNameSb.deleteCharAt(orderNameSb.length - 1)
                // An empty total money is replaced by the negotiable-price text, so the card
                // always has a money value.
                paramJsonStr["orderMoney"] =
                    if (StringUtil.isEmpty(orderDetailsBean.orderTotalMoney)) "面议" else orderDetailsBean.orderTotalMoney
                paramJsonStr["payOrderRouterId"] = orderDetailsBean.cusOrderId

                val imUserInfo = IMUserInfo()
                imUserInfo.imUserId = cusHousekeeperSubjectUserId
                imUserInfo.imUserType = "MERCHANT_USER"
                loadingLive.postValue(true)
                // If getService returns null, the safe call skips creating the conversation.
                ChipsIM.getService()?.createP2PConversation(imUserInfo, HashMap(),
                    object : RequestCallback<RecentContact?> {
                        override fun onSuccess(t: RecentContact?) {
                            loadingLive.postValue(false)
                            // The chat screen is opened with the group id of the conversation just
                            // created or returned. A null contact passes a null id.
                            DGGRouter.getInstance().build("/imModule/ChatImActivity")
                                .withString("groupId", t?.groupId)
                                .navigation()
                            // 延时发送
                            Handler().postDelayed({
                                // Sends the order card built above into the same group, with the
                                // fixed template id and no extra parameters. It runs 200 ms after
                                // navigation is requested and does not wait for the chat screen.
                                NetMessageHelper.sendNetMessage(
                                    t?.groupId,
                                    "5fcef0aec24ddd00065a8c89", paramJsonStr,
                                    HashMap<String, Any>()
                                )
                                    .compose(Transformer.switchSchedulers())
                                    .subscribe(object : ImBaseObserver<SendMessageBean>() {
                                        override fun onSuccess(data: SendMessageBean?) {
                                            NetMessageHelper.showNotice(data)
                                        }

                                        override fun onError(msg: String) {
                                            // A failed send is only logged; the user sees no
                                            // message.
                                            LogUtils.e("====>error${msg}")
                                        }
                                    })
                            }, 200)
                        }

                        // A failed conversation only clears the loading flag, with no toast.
                        override fun onError(code: Int, message: String?) {
                            loadingLive.postValue(false)
                        }

                    })
            }
        }?.let {
            return
        }
    }
}
