/*
 * Submits an examine value for the order sheet sheetId together with the current user's id, name
 * and number, and returns true once executeCall returns; it never returns false.
 */
package com.dalmevia.module_order_v2.repository

import com.renmerio.lib_common.utils.CpsUserHelper

//审核工单
suspend fun OrderRepository.updateSheetStatusIo(sheetId: String, examine: String): Boolean {
    val param = mutableMapOf<String, Any>()
    param["originOrderId"] = sheetId
    param["examine"] = examine
    param["userId"] = CpsUserHelper.getUserId()
    param["userName"] = CpsUserHelper.getUserName()
    param["userCode"] = CpsUserHelper.getUserInfoJson().no
    executeCall(OrderApi.getOrderPayApi().updateSheetStatus(param))
    return true
}
