/*
 * Cancels one order by sending the reason's name and code with the id in a one-element array, and
 * returns true once executeCall returns.
 */
package com.dalmevia.module_order_v2.repository

import com.dalmevia.module_order_v2.bean.Dictionary

/*
* 订单取消
* */
suspend fun OrderRepository.cancelOrderIo(reason: Dictionary, cusOrderId: String): Boolean {
    val map = mapOf("orderCancelName" to reason.name, "orderCancelCode" to reason.code, "cusOrderIds" to arrayOf(cusOrderId))
    val call = OrderApi.getOrderPayApi().cancelOrder(map)
    executeCall(call)
    return true
}
