/*
 * Builds a coupon-list query from the cart's products and parses the response map into a
 * ClipCoupon by a Gson round trip. For find type "5", it also attaches each raw coupon-log map to
 * its parsed item.
 */
package com.dalmevia.module_order_v2.repository

import com.renmerio.lib_common.utils.CpsUserHelper
import com.dalmevia.module_order_v2.bean.ClipCoupon
import com.dalmevia.module_order_v2.ui.dialog.UseCouponProduct
import com.google.gson.Gson

//获取券列表
suspend fun OrderRepository.useCouponListIo(goodsList: List<UseCouponProduct>, type: String, price: String,cusOrderNo:String?): ClipCoupon {
    val kActionIds = mutableListOf<Any>()
    // Holds one map per product in goodsList order; an empty goodsList sends an empty array.
    val commodityList = arrayOfNulls<Map<String, Any?>>(goodsList.size)
    goodsList.forEachIndexed { index, product ->
        kActionIds.add(product.kId)
        kActionIds.add(product.kClassCode)
        commodityList[index] = mapOf(
            "goodsId" to product.kId,
            "productId" to product.kSpuId,
            "goodsClassCode" to product.kClassCode,
            "price" to product.kPrice,
            "goodsNum" to product.kNum,
            "activityId" to product.kActivityId,
            "tradeMarkPrice" to product.kTrademarkPrice
        )
    }

    val param = mapOf(
        "findType" to type,
        "actionId" to kActionIds,
        "orderPrice" to price,
        "actionId" to kActionIds,
        "commodityList" to commodityList,
        "userId" to CpsUserHelper.getUserId(),
        "customerCode" to (cusOrderNo?:"")
    )

    val getMap = executeCall(OrderApi.getOrderPayApi().useCouponList(param))!! as Map<String, Any>
    val gson = Gson()
    val entity = gson.fromJson(gson.toJson(getMap), ClipCoupon::class.java)
    //特殊处理
    if (type == "5") {
        // dataJson keeps the untyped response map for each parsed log, matched by list position.
        if (getMap["marketingCouponLogList"] is List<*>) {
            val mList = getMap["marketingCouponLogList"] as List<*>
            if (!mList.isNullOrEmpty() && !entity.marketingCouponLogList.isNullOrEmpty()) {
                entity.marketingCouponLogList?.forEachIndexed { index, item ->
                    item.dataJson = mList[index] as Map<*, *>
                }
            }
        }
    }
    return entity
}
