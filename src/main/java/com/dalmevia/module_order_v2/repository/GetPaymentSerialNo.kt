/*
 * Starts a payment by sending the order id, number, total price and selected bills, and returns
 * the trade serial the API issues.
 */
package com.dalmevia.module_order_v2.repository

import com.dalmevia.module_order_v2.bean.PaymentBatch
import com.dalmevia.module_order_v2.bean.PaymentSerial
import com.google.gson.Gson

/**
 * 开始支付 获取交易流水号
 * @param billInfo 账单列表
 * @param cusOrderId 订单id
 * @param cusOrderNo 订单编号
 * @param businessBillTotalPrice 支付总价格
 */
internal suspend fun OrderRepository.getPaymentSerialNoIo(
  billInfo: List<PaymentBatch>,
  cusOrderId: String,
  cusOrderNo: String,
  businessBillTotalPrice: String,
) : PaymentSerial{
  //转为jsonString
  val checkBillInfo = billInfo.map { paymentBatch -> paymentBatch.original }.toList()
  // checkBillInfo is sent as a JSON string of each batch's original field rather than as a nested
  // object; an empty billInfo serializes to "[]".
  val param = mapOf<String, Any>(
    "cusOrderId" to cusOrderId,
    "cusOrderNo" to cusOrderNo,
    "businessBillTotalPrice" to businessBillTotalPrice,
    "checkBillInfo" to Gson().toJson(checkBillInfo)
  )
  val body = OrderApi.getOrderPayApi().getPaymentSerialNo(param)
  return executeCall(body)!!
}
