/*
 * Fetches a contract preview string by id and optional number, throwing on a null result.
 */
package com.dalmevia.module_order_v2.repository

/**
 * 合同预览
 */
internal suspend fun OrderRepository.previewConfirmContractIo(
  contractId: String,contractNo: String?
): String {
  val body = OrderApi.getOrderPayApi().previewConfirmContract(contractId, contractNo)
  return executeCall(body)!!
}
