/*
 * Lists the child orders of a customer order, throwing if executeCall gives null.
 */
package com.dalmevia.module_order_v2.repository

import com.dalmevia.module_order_v2.bean.CusChildOrder

/*
* 查询子订单
* */
suspend fun OrderRepository.findChildOrderIo(cusOrderId: String): List<CusChildOrder> {
    val call = OrderApi.getOrderPayApi().findChildOrder(cusOrderId)
    return executeCall(call)!!
}
