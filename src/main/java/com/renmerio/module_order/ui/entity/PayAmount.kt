/*
 * Pairs the amount currently due with a remaining time, and records in indexTime the moment the
 * object was built.
 */
package com.renmerio.module_order.ui.entity

class PayAmount(val currentPayMoney: String, val remainingTime: Long) {
    // 为 0 时在读取时补记当前时间
    var indexTime: Long = 0
        get() {
            if (field == 0L) {
                field = System.currentTimeMillis()
            }
            return field
        }
        private set


    init {
        indexTime = System.currentTimeMillis()
    }
}
