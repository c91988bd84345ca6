/*
 * Holds a target amount in 元 and an integer rate; rateStr divides the rate by 10000, so 250 gives
 * "0.025", and returns "" on any exception.
 */
package com.dalmevia.module_order_v2.bean

import java.math.BigDecimal

class TargetAmountParam(
    val targetAmount: String,//元
  val targetRate: Int
) {

    val rateStr: String get() {
        return try {
            BigDecimal(targetRate).divide(BigDecimal(10000.0)).toString()
        } catch (e: Exception) {
            ""
        }
    }

}
