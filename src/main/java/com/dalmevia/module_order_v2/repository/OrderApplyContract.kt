/*
 * Submits an online contract application for an order, using a fixed contract type and sign mode,
 * and reports success once the call returns.
 */
package com.dalmevia.module_order_v2.repository

import com.google.gson.Gson

/**
 * 申请合同
 * @param orderId 订单ID
 * @param contractFirstContacts 甲方联系人
 * @param phone 甲方电话
 * @param name 合同名称
 * @param externInfo 门店信息
 */
internal suspend fun OrderRepository.orderApplyContractIo(
  orderId: String,
  contractFirstContacts: String,
  phone: String,
  name: String,
  externInfo: Map<String, Any>?
): Boolean {
  val params = mutableMapOf<String, Any>()
  params["orderId"] = orderId
  params["contractType"] = "ORDER_CONTRACT_TYPE_ONLINE"
  params["signMode"] = "0"
  params["contractFirstName"] = contractFirstContacts
  params["contractFirstPhone"] = phone
  params["contractFirstContacts"] = name
  // Store info, when given, is sent as a JSON string; null leaves the key out.
  if (externInfo != null) {
    val storeInfo = Gson().toJson(externInfo)
    params["externInfo"] = storeInfo
  }
  val baseRes = OrderApi.getOrderPayApi().orderApplyContract(params)
  // The response body is discarded; true is returned whenever executeCall returns.
  executeCall(baseRes)
  return true
}
