/*
 * Describes one payment channel entry: its pattern code selects channel or target-amount mode, and
 * its pay status code is turned into a display label.
 */
package com.dalmevia.module_order_v2.bean

class OrderServer(
    val channelName:String,
    val channelLoanMoney:String,
    val channelLoanProportion:String,
    val handlingFee:String,
    val proPattern:String,
    val channelCostLoanProportion:String,
    val serverPayStatus:String
) {

    val payStateName:String
        get() {
            // Pay status codes not listed here give an empty label rather than null.
            return when(serverPayStatus){
                "ORDER_CUS_PAY_STATUS_UN_PAID" -> "未支付"
                "ORDER_CUS_PAY_STATUS_PART_PAID" -> "部分支付"
                "ORDER_CUS_PAY_STATUS_COMPLETED_PAID" -> "已支付"
                else -> ""
            }
        }

    val isChannelPattern: Boolean get() {
        return "PRO_PATTERN_CHANNEL" == proPattern
    }

    val isTargetAmount: Boolean get() {
        return "PRO_PATTERN_TARGET_AMOUNT" == proPattern
    }
}
