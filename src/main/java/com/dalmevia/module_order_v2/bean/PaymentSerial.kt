/*
 * Holds a payment record's bill number, main payment id and amount as strings.
 */
package com.dalmevia.module_order_v2.bean

class PaymentSerial(
    val businessBillNo: String,
    val payMainId: String,
    val payAmount: String
) {

}
