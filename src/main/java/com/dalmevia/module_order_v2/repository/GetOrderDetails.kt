/*
 * Fetches one order's details by id; a null result from executeCall throws via !!.
 */
package com.dalmevia.module_order_v2.repository

import com.dalmevia.module_order_v2.bean.OrderDetailsBean

/**
 * 获取订单详情
 */
internal suspend fun OrderRepository.getOrderDetailsIo(orderId: String): OrderDetailsBean {
  return executeCall(OrderApi.getOrderPayApi().getOrderDetail(orderId))!!
}
