/*
 * Builds a paged contract-list query for the current user, adding each optional filter only when
 * it is non-empty, and returns the unwrapped paging result.
 */
package com.dalmevia.module_order_v2.repository

import com.renmerio.lib_common.utils.CpsUserHelper
import com.dalmevia.module_order_v2.bean.ContractListItem
import com.dalmevia.module_order_v2.bean.PagingRows

/**
 * 获取合同列表
 */
internal suspend fun OrderRepository.getContractListIo(
  page: Int,
  limit: Int,
  cusOrderId: String?,
  orderId: String?,
  status: String?
): PagingRows<ContractListItem> {
  // The user id goes under the key "id" here, while the order list request sends it as "userId".
  val param = mutableMapOf<String, Any>(
    "id" to CpsUserHelper.getUserId(),
    "page" to page,
    "limit" to limit
  )
  if (!cusOrderId.isNullOrEmpty()) {
    param["cusOrderId"] = cusOrderId
  }
  // orderId 仅在没有 cusOrderId 时传递
  if (!orderId.isNullOrEmpty() && cusOrderId.isNullOrEmpty()) {
    param["orderId"] = orderId
  }
  if (!status.isNullOrEmpty()) {
    param["status"] = status
  }
  val list = OrderApi.getOrderPayApi().getContractList(param)
  // The !! turns a null result from executeCall into a NullPointerException.
  return executeCall(list)!!
}
