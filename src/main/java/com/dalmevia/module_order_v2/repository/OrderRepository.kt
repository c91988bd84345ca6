/*
 * Wraps the order and payment endpoints of OrderApi.getOrderPayApi() as suspend calls that run on
 * Dispatchers.IO and return the unwrapped payload. Each public suspend method builds or forwards
 * parameters to a private ...Io helper, or calls the API directly. That work goes through the
 * blocking executeCall extension, which turns HTTP failures, missing bodies and unsuccessful
 * envelopes into RequestException. Some helpers convert the raw response maps to beans with Gson
 * and keep each raw map on the bean by index. One callback method instead uses an Rx-style
 * observer.
 */
package com.dalmevia.module_order_v2.repository

import com.renmerio.lib_common.observable.ViewModelHttpObserver
import com.renmerio.lib_common.utils.CpsUserHelper
import com.dalmevia.module_order_v2.bean.ClipCoupon
import com.dalmevia.module_order_v2.bean.Commodity
import com.dalmevia.module_order_v2.bean.ContractListItem
import com.dalmevia.module_order_v2.bean.ContractTemplate
import com.dalmevia.module_order_v2.bean.CouponUse
import com.dalmevia.module_order_v2.bean.CusChildOrder
import com.dalmevia.module_order_v2.bean.CusOrderDetails
import com.dalmevia.module_order_v2.bean.Dictionary
import com.dalmevia.module_order_v2.bean.OrderBySheetBean
import com.dalmevia.module_order_v2.bean.OrderDetailsBean
import com.dalmevia.module_order_v2.bean.OrderListItem
import com.dalmevia.module_order_v2.bean.PagingRows
import com.dalmevia.module_order_v2.bean.PayState
import com.dalmevia.module_order_v2.bean.PaymentBatch
import com.dalmevia.module_order_v2.bean.PaymentDetails
import com.dalmevia.module_order_v2.bean.PaymentSerial
import com.dalmevia.module_order_v2.bean.RealStateBean
import com.dalmevia.module_order_v2.bean.RecommendCommodity
import com.dalmevia.module_order_v2.bean.SettlementPrice
import com.dalmevia.module_order_v2.bean.SubmitResultOwn
import com.dalmevia.module_order_v2.ui.dialog.UseCouponProduct
import com.altenex.library.interceptor.Transformer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.altenex.dggutil.NetworkUtils

import retrofit2.Call

import java.lang.ref.WeakReference
import com.renmerio.service.ChipsProviderFactory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stateless wrapper around the API; every call builds its own parameter map, so one instance can
 * be shared between callers.
 */
class OrderRepository {

    companion object {
        /**
         * Held weakly, so the repository can be garbage-collected when no caller keeps a strong
         * reference, and getInstance then builds a new one.
         */
        private var mInstance: WeakReference<OrderRepository>? = null

        /**
         * Returns the cached instance while the weak reference still resolves; otherwise it stores
         * a fresh WeakReference and reads it back.
         */
        fun getInstance(): OrderRepository {
            mInstance?.get() ?: run { mInstance = WeakReference(OrderRepository()) }
            return mInstance!!.get()!!
        }
    }

    /**
     * 不带异常捕获的阻塞操作
     */
    private fun <T : OrderBaseData<R>, R> Call<T>.executeCall(): R? {
        // Any exception thrown by the synchronous execute() is rethrown as whatever
        // RequestException.convert builds from it, so callers see only that type for transport
        // failures.
        val response = try {
            execute()
        } catch (e: Exception) {
            throw RequestException.convert(e)
        }
        // A 2xx response with a null body fails with the unknown code. A body whose isSuccess is
        // false is thrown through its own buildError. Only a successful envelope yields data,
        // which can still be null.
        if (response.isSuccessful) {
            val data: T = response.body() ?: throw RequestException(RequestException.unknown, "加载失败")
            if (data.isSuccess) {
                return data.data
            } else {
                throw data.buildError()
            }
        } else if (!NetworkUtils.isConnected()) {
            throw RequestException(RequestException.network_not, "网络中断")
        } else {
            throw RequestException(RequestException.service_error, "服务器异常，请再试")
        }
    }

    /**
     * Non-extension entry point for the private extension, used by the helpers below as
     * executeCall(call).
     */
    internal fun <T : OrderBaseData<R>, R> executeCall(call: Call<T>): R? = call.executeCall()

    suspend fun settlementInfo(
        cartId: String?,
        spuId: String?,
        goodsId: String?,
        goodsNum: String?,
        cycle: Int?,
        count: Int?
    ): List<Commodity> {
        // Callers pass spuId before goodsId, but the helper takes goodsId before spuId, so the
        // arguments are reordered here by position.
        return withContext(Dispatchers.IO) {
            settlementInfoIo(cartId, goodsId, spuId, goodsNum, cycle, count)
        }
    }

    suspend fun cusOrderInfo(cusOrderId: String?): CusOrderDetails {
        return withContext(Dispatchers.IO) {
            cusOrderInfoIo(cusOrderId)
        }
    }

    suspend fun subCusOrderInfo(cusOrderId: String?): CusOrderDetails {
        return withContext(Dispatchers.IO) {
            subCusOrderInfoIo(cusOrderId)
        }
    }

    suspend fun useCouponList(
        type: String,
        goodsList: List<UseCouponProduct>,
        price: String,
        cusOrderNo: String?
    ): ClipCoupon {
        return withContext(Dispatchers.IO) {
            useCouponListIo(goodsList, type, price, cusOrderNo)
        }
    }

    suspend fun submitOrderOwn(
        cartIds: String?,
        goodsList: List<Commodity>,
        coupon: List<CouponUse>?,
        plannerId: String?
    ): SubmitResultOwn {
        return withContext(Dispatchers.IO) {
            submitOrderOwnIo(plannerId, cartIds, goodsList, coupon)
        }
    }

    suspend fun submitOrderPush(cusOrderId: String, couponList: List<CouponUse>?): SubmitResultOwn {
        return withContext(Dispatchers.IO) {
            submitOrderPushIo(cusOrderId, couponList)
        }
    }

    suspend fun getRecommendGoods(): List<RecommendCommodity> {
        return withContext(Dispatchers.IO) {
            // Fixed query: sceneType 3, starting at 1, at most 30 rows. The !! makes a successful
            // envelope with null data fail with a NullPointerException.
            val param = mapOf(
                "sceneType" to 3,
                "start" to 1,
                "limit" to 30
            )
            OrderApi.getOrderPayApi().recommendList(param).executeCall()!!
        }
    }

    suspend fun getOrderTypeList(statusNo: String, page: Int, limit: Int): PagingRows<OrderListItem> {
        return withContext(Dispatchers.IO) {
            getOrderTypeListIo(page, limit, statusNo)
        }
    }

    suspend fun findDict(code: String): Dictionary {
        return withContext(Dispatchers.IO) {
            findDictIo(code)
        }
    }

    suspend fun findChildOrder(cusOrderId: String): List<CusChildOrder> {
        return withContext(Dispatchers.IO) {
            findChildOrderIo(cusOrderId)
        }
    }

    suspend fun cancelOrder(reason: Dictionary, cusOrderId: String): Boolean {
        return withContext(Dispatchers.IO) {
            cancelOrderIo(reason, cusOrderId)
        }
    }

    suspend fun getContractList(
        page: Int,
        limit: Int,
        orderId: String?,
        cusOrderId: String?,
        status: String?
    ): PagingRows<ContractListItem> {
        return withContext(Dispatchers.IO) {
            getContractListIo(page, limit, cusOrderId, orderId, status)
        }
    }

    suspend fun getRealStatus(): RealStateBean {
        return withContext(Dispatchers.IO) {
            // The current user's id comes from CpsUserHelper at call time, and the !! rejects a
            // null payload.
            OrderApi.getOrderPayApi().getRealStatus(CpsUserHelper.getUserId()).executeCall()!!
        }
    }

    suspend fun getSignContractLink(contractId: String, signerName: String): String {
        return withContext(Dispatchers.IO) {
            getSignContractLinkIo(contractId, signerName)
        }
    }

    suspend fun previewConfirmContract(contractId: String, contractNo: String?): String {
        return withContext(Dispatchers.IO) {
            previewConfirmContractIo(contractId, contractNo)
        }
    }

    suspend fun cusOrderId2ApplyContract(
        cusOrderId: String?,
        party: String,
        name: String,
        phone: String,
        email: String,
        address: String
    ): Boolean {
        return withContext(Dispatchers.IO) {
            cusOrderId2ApplyContractIo(
                cusOrderId,
                party,
                name,
                phone,
                address,
                email
            )
        }
    }

    suspend fun orderApplyContract(
        orderId: String,
        contractFirstContacts: String,
        name: String,
        phone: String,
        externInfo: Map<String, Any>?
    ): Boolean {
        return withContext(Dispatchers.IO) {
            orderApplyContractIo(orderId, contractFirstContacts, phone, name, externInfo)
        }
    }

    suspend fun contractTemplate(
        companyId: String,
        templateId: String
    ) : ContractTemplate {
        return withContext(Dispatchers.IO) {
            contractTemplateIo(companyId, templateId)
        }
    }

    suspend fun getOrderDetails(orderId: String): OrderDetailsBean {
        return withContext(Dispatchers.IO) {
            getOrderDetailsIo(orderId)
        }
    }

    suspend fun settlementPrice(
        orderSkuList: List<Map<*, *>>?,
        productGoodsList: List<Map<*, *>>?,
        couponJsonList: List<Map<*, *>>?
    ) : SettlementPrice {
        return withContext(Dispatchers.IO) {
            settlementPriceIo(orderSkuList, productGoodsList, couponJsonList)
        }
    }

    suspend fun billPaymentDetails(cusOrderId: String) : List<PaymentDetails> {
        return withContext(Dispatchers.IO) {
            billPaymentDetailsIo(cusOrderId)
        }
    }

    suspend fun getPaymentSerialNo(
        cusOrderId: String,
        cusOrderNo: String,
        businessBillTotalPrice: String,
        billInfo: List<PaymentBatch>
    ) : PaymentSerial {
        return withContext(Dispatchers.IO) {
            getPaymentSerialNoIo(billInfo, cusOrderId, cusOrderNo, businessBillTotalPrice)
        }
    }

    suspend fun confirmOrder(orderSkuIds: List<String>) : Boolean {
        return withContext(Dispatchers.IO) {
            confirmOrderIo(orderSkuIds)
        }
    }

    suspend fun findBySheetDetailsInfo(sheetId: String) : OrderBySheetBean {
        return withContext(Dispatchers.IO) {
            findBySheetDetailsInfoIo(sheetId)
        }
    }

    suspend fun updateSheetStatus(sheetId: String, examine: String) : Boolean {
        return withContext(Dispatchers.IO) {
            updateSheetStatusIo(sheetId, examine)
        }
    }

    suspend fun orderPayState(cusOrderId: String, businessBillNo: String): PayState {
        return withContext(Dispatchers.IO) {
            orderPayStateIo(cusOrderId, businessBillNo)
        }
    }

    /**
     * Not suspend: the request is scheduled through Transformer.switchSchedulers and its outcome
     * reaches the given ViewModelHttpObserver, so no exception propagates to the caller.
     */
    fun requestPaySuccessActivityInfo(
        consumerOrderId: String,
        call: ViewModelHttpObserver<String>
    ){
        OrderApi.getOrderPayApi().getPaySuccessActivityInfo(mapOf("consumerOrderId" to consumerOrderId))
            .compose(Transformer.switchSchedulers()).subscribe(call)
    }


    /**
     * 结算信息 接口，购物车和直接购买 都可以使用
     */
    private suspend fun settlementInfoIo(cartId: String?,
                                    goodsId: String?,
                                    spuId: String?,
                                    goodsNum: String?,
                                    cycle: Int? = null,
                                    count: Int? = null,
    ): List<Commodity> = withContext(Dispatchers.IO) {
        val params = mutableMapOf<String, Any?>()
        // type is "1" whenever cartId is non-null, even if empty, and "2" otherwise. cartIds is
        // sent only for a non-null cartId.
        params["type"] = if (cartId != null) "1" else "2"
        cartId?.let {
            params["cartIds"] = it
        }
        // Direct-purchase parameters are added only when goodsId is non-null, always as a
        // single-element list. cycleNumber and count are each included only when given.
        goodsId?.let {
            val goodsParams = mutableMapOf<String, Any?>()
            goodsParams["spuId"] = spuId
            goodsParams["goodsId"] = goodsId
            goodsParams["goodsNum"] = goodsNum
            cycle?.let { cycleNumber ->
                goodsParams["cycleNumber"] = cycleNumber
            }
            count?.let { count ->
                goodsParams["count"] = count
            }
            params["goodsParams"] = listOf(goodsParams)
        }
        val call = OrderApi.getOrderPayApi().settlementInfo(params)
        // The payload is cast without checking to a list of raw maps. A null payload fails this
        // cast with an exception.
        val list = executeCall(call) as List<Map<String, *>>

        val gson = Gson()
        // Round-trips the raw maps through JSON so Gson can build typed Commodity beans from the
        // untyped response.
        val goodsList = gson.fromJson<List<Commodity>>(
            gson.toJson(list),
            object : TypeToken<List<Commodity>>() {}.type
        )

        // 每个商品保留接口返回的原始数据
        goodsList.forEachIndexed { index, goods ->
            goods.json = list[index]
        }

        goodsList
    }

    /**
     * 计算商品及优惠金额
     */
    private suspend fun settlementPriceIo(
        orderSkuList: List<Map<*, *>>?,
        productGoodsList: List<Map<*, *>>?,
        couponJsonList: List<Map<*, *>>?
    ): SettlementPrice = withContext(Dispatchers.IO) {

        val params = mutableMapOf<String, Any?>()
        // requestStatus is always 2. Each list is sent only when non-null, and the coupon list
        // goes out under the key marketingCouponLogList.
        params["requestStatus"] = 2

        orderSkuList?.let {
            params["orderSkuList"] = it
        }
        productGoodsList?.let {
            params["productGoodsList"] = it
        }
        couponJsonList?.let {
            params["marketingCouponLogList"] = it
        }
        val call = OrderApi.getOrderPayApi().settlementPrice(params)
        // The !! turns a null price payload into a NullPointerException rather than a returned
        // null.
        executeCall(call)!!
    }

    /**
     * 订单详情
     */
    private suspend fun subCusOrderInfoIo(cusOrderId: String?): CusOrderDetails = withContext(Dispatchers.IO) {
        // Uses the same cusOrderInfo endpoint. Unlike a plain Gson mapping, it also attaches the
        // raw map of every sku.
        val call = OrderApi.getOrderPayApi().cusOrderInfo(cusOrderId)
        val map = executeCall(call) as Map<String, *>
        val gson = Gson()
        val cusOrderDetails = gson.fromJson(gson.toJson(map), CusOrderDetails::class.java)

        // 每个 sku 保留接口返回的原始数据
        var orderList = map["orderList"] as? List<Map<String, *>>
        // Skipped entirely when the raw response has no orderList list. For each parsed order at
        // index i, it reads raw orderList[i].orderSkuList, and a missing or non-list value skips
        // that order.
        orderList?.let {
            cusOrderDetails.orderList.forEachIndexed { index, orderListBean ->
                val skuList = it[index]["orderSkuList"] as? List<Map<String, *>>
                // sku beans get their raw maps by matching index, so the parsed and raw sku lists
                // must be the same length and order.
                skuList?.let {list ->
                    orderListBean.orderSkuList.forEachIndexed { index, listBean ->
                        listBean.json = list[index]
                    }
                }
            }
        }

        cusOrderDetails
    }

    /**
     * 自买提交接口 (包括购物车购买)
     */
    private suspend fun submitOrderOwnIo(
        plannerId: String?,
        cartIds: String?,
        goodsList: List<Commodity>,
        coupon: List<CouponUse>? = null
    ): SubmitResultOwn = withContext(Dispatchers.IO) {

        // Location is read from the cached recent city data.
        val mCityBean = ChipsProviderFactory.getCityProvider().getCacheHomeHistoryRecentData()

        // With no cached city, the codes fall back to these literals but both names become empty
        // strings. The name literals apply only when a city is cached but its name field is null.
        val deliverOrderCityCode = mCityBean?.code ?: "510100"//城市码
        val deliverOrderProvinceCode = mCityBean?.pid ?: "510000"//省份码
        val deliverOrderCityName = mCityBean?.let { it.cityName ?: "成都市" } ?: ""//城市名称
        val deliverOrderProvinceName = mCityBean?.let { it.provinceName ?: "四川省" } ?: ""//省份名称

        val params = mutableMapOf<String, Any?>()

        params["orderAgreementId"] = "protocol100008" //协议
        params["provinceCode"] = deliverOrderProvinceCode  //省份码
        params["cityCode"] = deliverOrderCityCode //城市码
        params["orderLocationProvinceName"] = deliverOrderProvinceName //省份名称
        params["orderLocationCityName"] = deliverOrderCityName  //城市名称
        // A null or empty plannerId means ORDER_CUS_MODE_VOLUNTARY, and anything else means
        // ORDER_CUS_MODE_SHARE. plannerId itself is sent only in the second case.
        params["orderType"] = if (plannerId.isNullOrEmpty()) "ORDER_CUS_MODE_VOLUNTARY" else "ORDER_CUS_MODE_SHARE"
        // This tests only for null, while cartIds is added below only when non-empty, so an empty
        // string gives submitType 1 with no cartIds key.
        params["submitType"] = if (cartIds != null) "1" else "2" //1：购物车的结算。 2、直接购买提交的订单
        params["userId"] = CpsUserHelper.getUserId()
        params["platformCode"] = "COMDIC_PLATFORM_CRISPS"
        params["terminalCode"] = "COMDIC_TERMINAL_APP"

        // One parameter map per commodity, with spuId taken from its id and proType fixed to the
        // service type.
        params["submitOrderGoodsParams"] = goodsList.map {
            val goodsParams = mutableMapOf<String, Any?>()
            goodsParams["skuId"] = it.skuId
            goodsParams["skuPrice"] = it.price
            goodsParams["skuCount"] = it.goodsNumber
            goodsParams["spuId"] = it.id
            goodsParams["spuName"] = it.name
            goodsParams["saleCityName"] = it.areaCodeName
            goodsParams["saleCityNo"] = it.areaCode
            goodsParams["proType"] = "PRO_CLASS_TYPE_SERVICE"
            // Cycle pattern is checked first, so a commodity flagged both ways sends only
            // cycleNumber. One with neither flag sends neither field.
            if (it.isCyclePattern) {
                goodsParams["cycleNumber"] = it.cycleNumber
            } else if (it.isCountPattern) {
                goodsParams["count"] = it.count
            }
            goodsParams
        }

        if (!plannerId.isNullOrEmpty()) {
            params["plannerId"] = plannerId
        }
        if (!cartIds.isNullOrEmpty()) {
            params["cartIds"] = cartIds
        }

        // A non-null coupon list is always sent, so an empty list produces an empty discount
        // array.
        coupon?.let {
            // Each coupon becomes one discount entry. discountSubsidy is 1 for a platform coupon
            // and 0 otherwise, for example isPlatform true gives 1.
            params["discount"] = it.map {coupon ->
                mapOf(
                    "code" to "ORDER_DISCOUNT_DISCOUNT",
                    "value" to coupon.marketingCouponVO.id,
                    "couponUseCode" to coupon.couponUseCode,
                    "no" to coupon.marketingCouponVO.couponCode,
                    "discountType" to coupon.marketingCouponVO.belongType,
                    "discountSubsidy" to if (coupon.marketingCouponVO.isPlatform) 1 else 0
                )
            }
        }

        val call = OrderApi.getOrderPayApi().submitOrderOwn(params)
        // The !! makes a null submit result fail here instead of reaching the caller as null.
        val result = executeCall(call)!!
        result
    }

    /**
     * 推送订单提交接口
     */
    private suspend fun submitOrderPushIo(
        cusOrderId: String,
        couponList: List<CouponUse>? = null
    ): SubmitResultOwn = withContext(Dispatchers.IO) {

        val params = mutableMapOf<String, Any?>()

        // Operator id, number and name are read from CpsUserHelper at submit time and describe the
        // current user, who submits on behalf of the pushed order.
        params["cusOrderId"] = cusOrderId
        params["orderAgreementIds"] = "protocol100008" //协议
        params["operatorId"] = CpsUserHelper.getUserId()
        params["operatorNo"] = CpsUserHelper.getUserInfoJson().no
        params["payType"] = "ORDER_PAY_MODE_ONLINE"
        params["operatorName"] = CpsUserHelper.getUserName()

        // Unlike submitOrderOwnIo, a null or empty coupon list leaves discount out of the request
        // entirely.
        if (!couponList.isNullOrEmpty()) {
            params["discount"] = couponList.map {coupon ->
                mapOf(
                    "code" to "ORDER_DISCOUNT_DISCOUNT",
                    "value" to coupon.marketingCouponVO.id,
                    "couponUseCode" to coupon.couponUseCode,
                    "no" to coupon.marketingCouponVO.couponCode,
                    "discountType" to coupon.marketingCouponVO.belongType,
                    "discountSubsidy" to if (coupon.marketingCouponVO.isPlatform) 1 else 0
                )
            }
        }

        val call = OrderApi.getOrderPayApi().submitOrderPush(params)
        // As with the own-purchase submit, a successful envelope with null data fails through the
        // !!.
        val result = executeCall(call)!!
        result
    }
}
