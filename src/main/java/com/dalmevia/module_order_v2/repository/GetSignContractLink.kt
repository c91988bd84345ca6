/*
 * Requests a signing link for a contract, sending the whole request as one JSON string built from
 * nested maps filled from the current user's data.
 */
package com.dalmevia.module_order_v2.repository

import com.renmerio.lib_common.utils.CpsUserHelper
import com.google.gson.Gson

import java.util.HashMap

/**
 * 获取签约链接
 * @param contractId 合同id
 * @param signerName 签署人
 */
internal suspend fun OrderRepository.getSignContractLinkIo(
  contractId: String,
  signerName: String
) : String {
  val signContractParam: MutableMap<String, Any> = HashMap<String, Any>()
  signContractParam["contractId"] = contractId
  // The user's phone is used twice: as the contract phone and as the signer's contact.
  signContractParam["phone"] = CpsUserHelper.getPhone()
  val signatoryParam: MutableMap<String, Any> = HashMap<String, Any>()
  signatoryParam["contactWay"] = CpsUserHelper.getPhone()
  signatoryParam["signerName"] = signerName
  signatoryParam["signerType"] = "CUSTOMER_PERSON"
  // signatoryVoList holds a single map, so Gson writes it as a JSON object.
  signContractParam["signatoryVoList"] = signatoryParam
  signContractParam["name"] = CpsUserHelper.getUserInfoJson().fullName
  val body = OrderApi.getOrderPayApi().getSignContractLink(Gson().toJson(signContractParam))
  return executeCall(body)!!
}
