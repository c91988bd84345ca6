/*
 * Confirms the given order SKU ids and returns true once executeCall returns.
 */
package com.dalmevia.module_order_v2.repository

/*
* 确认订单
* */
suspend fun OrderRepository.confirmOrderIo(orderSkuIds:List<String>):Boolean{
    val map=mapOf("orderSkuIds" to orderSkuIds)
    val call=OrderApi.getOrderPayApi().confirmOrder(map)
    executeCall(call)
    return true
}
