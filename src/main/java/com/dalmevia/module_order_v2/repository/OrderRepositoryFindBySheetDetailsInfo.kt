/*
 * Looks up shipment sheet details by sheet id, and the non-null assertion throws if executeCall
 * gives null.
 */
package com.dalmevia.module_order_v2.repository

import com.dalmevia.module_order_v2.bean.OrderBySheetBean

/*
* 根据出货单号查询出货单详情
* */
suspend fun OrderRepository.findBySheetDetailsInfoIo(sheetId: String): OrderBySheetBean {
    val call = OrderApi.getOrderPayApi().findBySheetDetailsInfo(sheetId)
    return executeCall(call)!!
}
