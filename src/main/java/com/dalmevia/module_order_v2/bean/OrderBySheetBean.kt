/*
 * Order sheet with a PDF file URL and a status code that is checked for awaiting confirmation.
 */
package com.dalmevia.module_order_v2.bean

class OrderBySheetBean(
    val id: String,
    val pdfFileUrl: String,
    val statusNo: String
) {
    val isWaitConfirm: Boolean
        get() = "ORIGIN_ORDER_STATUS_WAIT_CONFIRM" == statusNo
}
