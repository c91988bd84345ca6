/*
 * Drives a self-service checkout screen: init loads the commodities to settle, prices them without
 * coupons, and counts usable coupons in a separate coroutine. Results reach the screen through
 * LiveData fields, and loadingLive from the base class brackets pricing and submission. A coupon
 * choice triggers repricing, and the choice is kept only if the price request succeeds.
 * submitOrder needs the agreement flag and loaded settlement data, then polls the order details
 * until it gets a usable id.
 */
package com.dalmevia.module_order_v2.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.renmerio.cpsui.utils.CpsToastUtils
import com.dalmevia.module_order_v2.bean.Commodity
import com.dalmevia.module_order_v2.bean.CouponUse
import com.dalmevia.module_order_v2.bean.CusOrderDetails
import com.dalmevia.module_order_v2.bean.SettlementPrice
import com.dalmevia.module_order_v2.bean.SubmitResultOwn
import com.dalmevia.module_order_v2.repository.OrderRepository
import com.dalmevia.module_order_v2.viewmodel.basics.OrderBaseViewModel
import com.dalmevia.module_order_v2.viewmodel.basics.Unit3State
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The constructor values go to the repository unchanged, and any of them may be null.
 */
class SelfPlaceOrderViewModel(
    private val cartId: String?,
    val plannerId: String?,
    val spuId: String?,
    val goodsId: String?,
    val goodsNum: String?,
    val cycle: Int?,
    val count: Int?
) : OrderBaseViewModel() {

    companion object {
        // 创建Factory
        fun getFactory(
            cartId: String?,
            plannerId: String?,
            spuId: String?,
            goodsId: String?,
            goodsNum: String?,
            cycle: Int?,
            count: Int?
        ): ViewModelProvider.Factory {
            // Builds this view model for whatever class is requested and casts it to T, so callers
            // must ask for this class.
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return SelfPlaceOrderViewModel(
                        cartId,
                        plannerId,
                        spuId,
                        goodsId,
                        goodsNum,
                        cycle,
                        count
                    ) as T
                }
            }
        }
    }

    // 商品结算信息获取
    val settlementInfoLive = MutableLiveData<Unit3State<List<Commodity>>>()

    // 结算信息价格获取
    val settlementPriceLive = MutableLiveData<SettlementPrice>()

    // 可用优惠券数量
    var availableCouponCountLive = MutableLiveData(0)

    // 提交订单
    val submitOrder = MutableLiveData<SubmitResultOwn>()

    // 协议选中
    val agreement = MutableLiveData(false)

    // 待测算的优惠券
    private var indexCoupon: List<CouponUse>? = null

    // 选中的优惠券
    var selectedCoupon: List<CouponUse>? = null
        /**
         * Only priceCalculation writes this, after a successful price request, and submitOrder
         * sends this list.
         */
        private set

    /**
     * 下单后立即跳转需要的订单详情信息
     */
    var subAfterCusOrder: CusOrderDetails? = null
        /**
         * Set by getCusOrder's polling, and null until an order with an id longer than five
         * characters arrives.
         */
        private set

    // 初始化数据
    fun init() {
        // Once any settlement state exists, whether loading, data or error, later calls do not
        // reload.
        if (settlementInfoLive.value != null) {
            return
        }
        loadSettlementInfo()
    }

    /**
     * 选中的优惠券
     */
    fun selectedCoupon(couponList: List<CouponUse>) {
        // An empty selection clears the candidate, so the repricing runs without coupons and a
        // later submit sends null.
        if (couponList.isEmpty()) {
            indexCoupon = null
        } else {
            indexCoupon = couponList
        }
        priceCalculation(true)
    }

    /**
     * 价格测算
     * @param applyIndex 是否使用待测算的优惠券
     */
    private fun priceCalculation(applyIndex: Boolean) {
        // The join yields the list only from its middle branch and null from the other two, so
        // nothing is priced during loading or after an error.
        val value = settlementInfoLive.value ?: return
        val list = value.join({ null }, { it }, { null }) ?: return
        viewModelScope.launch {
            try {
                loadingLive.postValue(true)
                val usingCouponList = if (applyIndex) {
                    indexCoupon
                } else {
                    selectedCoupon
                }
                val settlementPrice = OrderRepository.getInstance().settlementPrice(
                    null,
                    list.map { it.json!! },
                    usingCouponList?.map { it.dataJson!! },

                    )
                // Reached only on success, so a failed request keeps the previous coupon choice.
                selectedCoupon = usingCouponList

                settlementPriceLive.postValue(settlementPrice)
            } catch (e: Exception) {
                CpsToastUtils.showError(e.message)
            }
            // Cleared after both success and failure, so a later calculation never reuses a stale
            // candidate.
            indexCoupon = null
            loadingLive.postValue(false)
        }
    }

    /**
     * 加载结算信息
     */
    private fun loadSettlementInfo() {
        viewModelScope.launch {
            // Posted first, so init sees a non-null state at once.
            settlementInfoLive.postValue(Unit3State.onLoading())

            val state = try {
                val list = OrderRepository.getInstance().settlementInfo(
                    cartId
                    , spuId
                    , goodsId
                    , goodsNum
                    , cycle
                    , count
                )
                // 结算
                val settlementPrice = OrderRepository.getInstance().settlementPrice(
                    null,
                    list.map { it.json!! },
                    null
                )
                // Runs in its own coroutine without delaying the settlement result. Its failures
                // only print a stack trace and leave the count unchanged.
                getCouponCount(list, settlementPrice.totalPrice)

                settlementPriceLive.postValue(settlementPrice)
                Unit3State.onData(list)
            } catch (e: Exception) {
                // A failure in either the listing or the initial pricing gives the error state,
                // and settlementPriceLive is posted only when both calls succeed.
                Unit3State.onError(e)
            }

            settlementInfoLive.postValue(state)
        }
    }

    /**
     * 协议框切换
     */
    fun agreementChange() {
        // Posts the inverse of the current value, and null counts as false, so the first toggle
        // gives true.
        agreement.postValue(!(agreement.value ?: false))
    }

    /**
     * 提交订单
     */
    fun submitOrder() {
        // Only an explicit true passes, while false or null shows the warning and returns.
        if (agreement.value != true) {
            CpsToastUtils.showWarning("下单前，请先同意《示例平台用户交易下单协议》")
            return
        }

        val value = settlementInfoLive.value ?: return
        // Like pricing, submission needs the data state and otherwise returns silently.
        val list = value.join({ null }, { it }, { null }) ?: return

        viewModelScope.launch {
            val submitResult = try {
                loadingLive.postValue(true)
                OrderRepository.getInstance().submitOrderOwn(
                    cartId,
                    list,
                    selectedCoupon,
                    plannerId
                )
            } catch (e: Exception) {
                CpsToastUtils.showError(e.message)
                null
            }
            // Loading ends before results are posted, whether submission succeeded or failed and
            // produced null.
            loadingLive.postValue(false)
            if (submitResult != null) {
                submitOrder.postValue(submitResult)
                // 去查询订单详情
                getCusOrder(submitResult.cusOrderId)

                // Posts an empty map on the cart refresh event so that observers reload the cart.
                LiveEventBus.get<HashMap<String, Any>>("kCPSCRefreshShoppingCartNotification")
                    .post(HashMap<String, Any>())
            }
        }
    }

    /**
     * 获取可用优惠券数量
     * @param list 商品信息
     * @param totalPrice 商品价格
     */
    private fun getCouponCount(list: List<Commodity>, totalPrice: String) {
        viewModelScope.launch {
            try {

                val useCouponList = OrderRepository.getInstance().useCouponList(
                    "5",
                    list,
                    totalPrice,
                    null,
                )
                availableCouponCountLive.postValue(useCouponList.useCount)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // 下单后轮询订单详情，直到拿到有效的订单
    private fun getCusOrder(cusOrderId: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Polls until a valid order arrives or the scope is cancelled, and errors are
                // swallowed and retried.
                while (isActive) {
                    try {
                        val cusOrderInfo =
                            OrderRepository.getInstance().cusOrderInfo(cusOrderId = cusOrderId)
                        // The id length is the only validity test, so shorter ids keep the loop
                        // going.
                        if (cusOrderInfo.id.length > 5) {
                            subAfterCusOrder = cusOrderInfo
                            break
                        }
                    } catch (e: Exception) {
                        // 失败后等待重试
                    }
                    // Waits one second between attempts, after both failures and invalid results.
                    delay(1000)
                }
            }
        }
    }


}
