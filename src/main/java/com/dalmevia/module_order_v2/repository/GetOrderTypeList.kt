/*
 * Requests one page of the current user's orders, optionally filtered by status number, and
 * unwraps the paging result.
 */
package com.dalmevia.module_order_v2.repository

import com.renmerio.lib_common.utils.CpsUserHelper
import com.dalmevia.module_order_v2.bean.OrderListItem
import com.dalmevia.module_order_v2.bean.PagingRows

/**
 * 获取订单列表
 */
internal suspend fun OrderRepository.getOrderTypeListIo(
  page: Int,
  limit: Int,
  statusNo: String?,
): PagingRows<OrderListItem> {
  val params = mutableMapOf<String, Any>(
    "page" to page,
    "limit" to limit,
    "userId" to CpsUserHelper.getUserId(),
  )
  // A null or empty statusNo leaves the key out of the request entirely.
  if (!statusNo.isNullOrEmpty()) {
    params["statusNo"] = statusNo
  }
  val body = OrderApi.getOrderPayApi().orderTypeList(params)
  // A null from executeCall becomes a NullPointerException here.
  return executeCall(body)!!
}
