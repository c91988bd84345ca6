package com.dalmevia.module_order_v2.repository

import com.renmerio.lib_common.utils.CpsUserHelper
import com.renmerio.service.ChipsProviderFactory
import com.dalmevia.module_order_v2.bean.Commodity
import com.dalmevia.module_order_v2.bean.CouponUse
import com.dalmevia.module_order_v2.bean.SubmitResultOwn
import com.dalmevia.module_order_v2.bean.SettlementPrice
import com.dalmevia.module_order_v2.bean.CusOrderDetails
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each method builds a plain request map, runs the call on Dispatchers.IO and returns the parsed
 * body.
 */
class OrderRepository {

    /**
     * 结算信息 接口，购物车和直接购买 都可以使用
     */
    suspend fun settlementInfo(cartId: String?,
                                    spuId: String?,
                                    goodsId: String?,
                                    goodsNum: String?,
                                    cycle: Int? = null,
                                    count: Int? = null,
    ): List<Commodity> = withContext(Dispatchers.IO) {
        val params = mutableMapOf<String, Any?>()
        // Any non-null cartId, even an empty one, marks the request as cart settlement ("1");
        // otherwise it is a direct purchase ("2").
        params["type"] = if (cartId != null) "1" else "2"
        cartId?.let {
            params["cartIds"] = it
        }
        // The goods block is sent only when goodsId is non-null; spuId and goodsNum go in as
        // given, possibly null, and cycleNumber or count only when set.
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
        val list = executeCall(call) as List<Map<String, *>>

        val gson = Gson()
        // The raw maps are round-tripped through Gson. The loop below pairs each Commodity with
        // the raw map at the same index, so it relies on this list keeping the raw order and size.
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
    suspend fun settlementPrice(
        orderSkuList: List<Map<*, *>>?,
        productGoodsList: List<Map<*, *>>?,
        couponJsonList: List<Map<*, *>>?
    ): SettlementPrice = withContext(Dispatchers.IO) {

        val params = mutableMapOf<String, Any?>()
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
        // Throws NullPointerException when the call yields no body.
        executeCall(call)!!
    }

    /**
     * 订单详情
     */
    suspend fun subCusOrderInfo(cusOrderId: String): CusOrderDetails = withContext(Dispatchers.IO) {
        val call = OrderApi.getOrderPayApi().cusOrderInfo(cusOrderId)
        val map = executeCall(call) as Map<String, *>
        val gson = Gson()
        val cusOrderDetails = gson.fromJson(gson.toJson(map), CusOrderDetails::class.java)

        // 每个 sku 保留接口返回的原始数据
        var orderList = map["orderList"] as? List<Map<String, *>>
        orderList?.let {
            // Raw sku maps are attached by position: parsed order i reads orderSkuList from raw
            // order i, and its sku j takes raw sku j.
            cusOrderDetails.orderList.forEachIndexed { index, orderListBean ->
                val skuList = it[index]["orderSkuList"] as? List<Map<String, *>>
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
    suspend fun submitOrderOwn(
        plannerId: String?,
        cartIds: String?,
        goodsList: List<Commodity>,
        coupon: List<CouponUse>? = null
    ): SubmitResultOwn = withContext(Dispatchers.IO) {

        val mCityBean = ChipsProviderFactory.getCityProvider().getCacheHomeHistoryRecentData()

        // With no cached city, both codes fall back to fixed values but both names become empty.
        // With a cached city whose names are null, fixed names are used instead.
        val deliverOrderCityCode = mCityBean?.code ?: "510100"//城市码
        val deliverOrderProvinceCode = mCityBean?.pid ?: "510000"//省份码
        val deliverOrderCityName = mCityBean?.let { it.cityName ?: "成都市" } ?: ""//城市名称
        val deliverOrderProvinceName = mCityBean?.let { it.provinceName ?: "四川省+" } ?: ""//省份名称

        val params = mutableMapOf<String, Any?>()

        params["orderAgreementId"] = "protocol100008" //协议
        params["provinceCode"] = deliverOrderProvinceCode  //省份码
        params["cityCode"] = deliverOrderCityCode //城市码
        params["orderLocationProvinceName"] = deliverOrderProvinceName //省份名称
        params["orderLocationCityName"] = deliverOrderCityName  //城市名称
        // A non-empty plannerId switches the order to share mode and is also sent as plannerId
        // below.
        params["orderType"] = if (plannerId.isNullOrEmpty()) "ORDER_CUS_MODE_VOLUNTARY" else "ORDER_CUS_MODE_SHARE"
        // submitType checks only for null, while cartIds is sent only when non-empty. An empty
        // cartIds therefore gives submitType "1" with no cartIds key.
        params["submitType"] = if (cartIds != null) "1" else "2" //1：购物车的结算。 2、直接购买提交的订单
        params["userId"] = CpsUserHelper.getUserId()
        params["platformCode"] = "COMDIC_PLATFORM_CRISPS"
        params["terminalCode"] = "COMDIC_TERMINAL_APP"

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
            // Cycle mode takes precedence over count mode. When neither flag is set, the entry
            // carries neither cycleNumber nor count.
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

        // A non-null empty coupon list still sends an empty discount list, whereas submitOrderPush
        // omits discount in that case.
        coupon?.let {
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
        val result = executeCall(call)!!
        result
    }

    /**
     * 推送订单提交接口
     */
    suspend fun submitOrderPush(
        cusOrderId: String,
        couponList: List<CouponUse>? = null
    ): SubmitResultOwn = withContext(Dispatchers.IO) {

        val params = mutableMapOf<String, Any?>()

        params["cusOrderId"] = cusOrderId
        params["orderAgreementIds"] = "protocol100008" //协议
        params["operatorId"] = CpsUserHelper.getUserId()
        params["operatorNo"] = CpsUserHelper.getUserInfoJson().no
        params["payType"] = "ORDER_PAY_MODE_ONLINE"
        params["operatorName"] = CpsUserHelper.getUserName()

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
        val result = executeCall(call)!!
        result
    }

}
