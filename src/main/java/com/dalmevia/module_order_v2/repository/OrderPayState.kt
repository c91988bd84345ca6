/*
 * Queries the payment state of one bill by wrapping the order id and bill number in single-element
 * arrays.
 */
package com.dalmevia.module_order_v2.repository

import com.dalmevia.module_order_v2.bean.PayState

/**
 * 获取支付状态
 * @param cusOrderId 订单id
 * @param businessBillNo  业务账单编号
 */
internal suspend fun OrderRepository.orderPayStateIo(
  cusOrderId: String,
  businessBillNo: String
) : PayState {
  val getParam = mapOf<String, Array<String>>(
    "cusOrderIds" to arrayOf(cusOrderId),
    "businessBillNos" to arrayOf(businessBillNo)
  )
  val response = OrderApi.getOrderPayApi().payState(getParam)
  val payStateList = executeCall(response)!!
  // Only the first entry is returned; an empty list throws IndexOutOfBoundsException.
  return payStateList[0]
}
