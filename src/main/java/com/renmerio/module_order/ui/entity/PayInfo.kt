/*
 * Holds payment amounts, countdown length and order status name as strings, plus an indexTime
 * captured at construction.
 */
package com.renmerio.module_order.ui.entity

class PayInfo(
    /**
     * 返回当前应该付款的金额
     */
    val currentPayMoney: String,
    /**
     * 返回订单总金额
     */
    val enableTotalMoney: String,
    /**
     * 倒计时时长
     */
    val countDownTimeLong: String,
    val cusOrderStatusNoName: String
) {
    val indexTime: Long = System.currentTimeMillis()

}
