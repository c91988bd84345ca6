/*
 * Holds a single integer payment status with no derived flags.
 */
package com.dalmevia.module_order_v2.bean

class PayState(val paymentStatus:Int
) {
}
