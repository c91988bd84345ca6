/*
 * Fetches payment details for an order with pay mode 1 and turns the raw list of maps into
 * PaymentDetails by a Gson round trip. It then attaches each raw detailsVos map to its parsed
 * entry as original.
 */
package com.dalmevia.module_order_v2.repository

import com.dalmevia.module_order_v2.bean.PaymentDetails
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/*
* 付款详情
* */
suspend fun OrderRepository.billPaymentDetailsIo(cusOrderId: String): List<PaymentDetails> {
    val map = mapOf("cusOrderId" to cusOrderId, "payMode" to 1)
    val call = OrderApi.getOrderPayApi().billPaymentDetails(map)
    val result = executeCall(call)!! as List<Map<String, Any>>
    val gson = Gson()
    val tType = object : TypeToken<List<PaymentDetails>>() {}.type
    val resultList = gson.fromJson<List<PaymentDetails>>(gson.toJson(result), tType)
    if (resultList.isNotEmpty()) {
        // 保留每个批次的原始数据
        resultList.forEachIndexed { index, details ->
            val centerList = result[index]["detailsVos"] as List<Map<String, Any>>
            // Pairs entries by position, so the i-th parsed entry gets the i-th raw map of the
            // same batch.
            details.detailsVos.forEachIndexed { i, vos ->
                vos.original = centerList[i]
            }
        }
    }
    return resultList
}
