/*
 * Fetches an order's basic information as a raw map and turns it into CusOrderDetails by writing
 * it to JSON and parsing it back with Gson.
 */
package com.dalmevia.module_order_v2.repository

import com.dalmevia.module_order_v2.bean.CusOrderDetails
import com.google.gson.Gson

/*
*订单基本信息-订单明细
* */
suspend fun OrderRepository.cusOrderInfoIo(cusOrderId: String?): CusOrderDetails {
    val call = OrderApi.getOrderPayApi().cusOrderInfo(cusOrderId)
    val result = executeCall(call)!! as Map<String, Any>
    val gson = Gson()
    return gson.fromJson(gson.toJson(result), CusOrderDetails::class.java)
}
