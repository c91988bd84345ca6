/*
 * Loads an order a planner pushed, prices it with or without coupons, and submits it for the
 * customer. init runs loadOrderInfo once, which posts the details, a first price without coupons,
 * and the usable coupon count. selectedCoupon re-prices with the chosen coupons, and submitOrder
 * sends them once the agreement box is checked. After submitting, the new customer order's details
 * are fetched into subAfterCusOrder before submitOrder is posted, so its observer can read them.
 */
package com.dalmevia.module_order_v2.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.renmerio.cpsui.utils.CpsToastUtils
import com.dalmevia.module_order_v2.bean.CouponUse
import com.dalmevia.module_order_v2.bean.CusOrderDetails
import com.dalmevia.module_order_v2.bean.SettlementPrice
import com.dalmevia.module_order_v2.bean.SubmitResultOwn
import com.dalmevia.module_order_v2.repository.OrderRepository
import com.dalmevia.module_order_v2.viewmodel.basics.OrderBaseViewModel
import com.dalmevia.module_order_v2.viewmodel.basics.Unit3State
import kotlinx.coroutines.launch

/**
 * Confirming an order a planner pushed to the customer: the order already exists, so the page
 * loads it, prices it (with the chosen coupons) and submits it as the customer's.
 */
class PushOrderViewModel(
    private val cusOrderId: String,
    private val cusOrderNo: String
) : OrderBaseViewModel() {

    /**
     * The factory passes the order id and number in, since the view model has no no-argument
     * constructor.
     */
    companion object {
        fun getFactory(cusOrderId: String, cusOrderNo: String): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return PushOrderViewModel(cusOrderId, cusOrderNo) as T
                }
            }
        }
    }

    // 推送订单信息
    val settlementInfoLive = MutableLiveData<Unit3State<CusOrderDetails>>()

    // 结算信息价格获取
    val settlementPriceLive = MutableLiveData<SettlementPrice>()

    // 可用优惠券数量
    val availableCouponCountLive = MutableLiveData(0)

    // 提交订单
    val submitOrder = MutableLiveData<SubmitResultOwn?>()

    // 协议选中
    val agreement = MutableLiveData(false)

    // 选中的优惠券
    var selectedCoupon: List<CouponUse>? = null
        /**
         * Replaced only after a price with these coupons succeeds; null means no coupon.
         */
        private set

    /**
     * 提交后的订单详情，决定跳转支付还是订单列表
     */
    var subAfterCusOrder: CusOrderDetails? = null
        private set

    // 初始化数据
    fun init() {
        // Loads once per ViewModel; the page calls this on every resume.
        if (settlementInfoLive.value != null) {
            return
        }
        loadOrderInfo()
    }

    private fun loadOrderInfo() {
        viewModelScope.launch {
            // A missing sku json makes !! throw inside the try, so the page shows the error state.
            settlementInfoLive.postValue(Unit3State.onLoading())
            val state = try {
                val info = OrderRepository.getInstance().subCusOrderInfo(cusOrderId)
                val skuList = info.orderList.flatMap { it.orderSkuList }
                val settlementPrice = OrderRepository.getInstance().settlementPrice(
                    skuList.map { it.json!! },
                    null,
                    null
                )
                // Runs in its own coroutine: the page gets its data without waiting for the count,
                // and a failed count only leaves the count at 0.
                getCouponCount(info, settlementPrice.totalPrice)
                settlementPriceLive.postValue(settlementPrice)
                Unit3State.onData(info)
            } catch (e: Exception) {
                Unit3State.onError(e)
            }
            settlementInfoLive.postValue(state)
        }
    }

    /**
     * 选中的优惠券: 重新测算价格，测算成功后才替换选中的优惠券
     */
    fun selectedCoupon(couponList: List<CouponUse>) {
        val info = settlementInfoLive.value?.join({ null }, { it }, { null }) ?: return
        // An empty choice becomes null, which both prices without coupons and clears the
        // selection.
        val coupons = couponList.ifEmpty { null }
        viewModelScope.launch {
            try {
                loadingLive.postValue(true)
                // A missing coupon json makes !! throw, which ends in the error toast, leaving the
                // previous coupons and price.
                val settlementPrice = OrderRepository.getInstance().settlementPrice(
                    info.orderList.flatMap { it.orderSkuList }.map { it.json!! },
                    null,
                    coupons?.map { it.dataJson!! }
                )
                selectedCoupon = coupons
                settlementPriceLive.postValue(settlementPrice)
            } catch (e: Exception) {
                CpsToastUtils.showError(e.message)
            }
            loadingLive.postValue(false)
        }
    }

    /**
     * 协议框切换
     */
    fun agreementChange() {
        // Flips the current value; a missing value counts as unchecked, so the first tap checks
        // the box.
        agreement.postValue(!(agreement.value ?: false))
    }

    /**
     * 提交订单
     */
    fun submitOrder() {
        // Nothing is submitted until the agreement box is checked.
        if (agreement.value != true) {
            CpsToastUtils.showWarning("下单前，请先同意《示例平台用户交易下单协议》")
            return
        }
        // Returns while the order is still loading or failed to load.
        settlementInfoLive.value?.join({ null }, { it }, { null }) ?: return
        viewModelScope.launch {
            val submitResult = try {
                loadingLive.postValue(true)
                // Submits the coupons chosen by the last successful pricing, or null when none
                // were chosen.
                OrderRepository.getInstance().submitOrderPush(cusOrderId, selectedCoupon)
            } catch (e: Exception) {
                CpsToastUtils.showError(e.message)
                null
            }
            if (submitResult != null) {
                // 去查询订单详情: 是否需要支付、待签合同数
                subAfterCusOrder = try {
                    OrderRepository.getInstance().cusOrderInfo(submitResult.cusOrderId)
                } catch (e: Exception) {
                    null
                }
                // Posted only after subAfterCusOrder is set, so the observer reads the new
                // details.
                submitOrder.postValue(submitResult)
            }
            loadingLive.postValue(false)
        }
    }

    /**
     * 可用优惠券数量
     */
    private fun getCouponCount(info: CusOrderDetails, totalPrice: String) {
        // Asks for list type "5", the usable coupons, for all skus of the order at the coupon-free
        // total price.
        viewModelScope.launch {
            try {
                val useCouponList = OrderRepository.getInstance().useCouponList(
                    "5",
                    info.orderList.flatMap { it.orderSkuList },
                    totalPrice,
                    cusOrderNo
                )
                availableCouponCountLive.postValue(useCouponList.useCount)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
