/*
 * Declares the string fields a product exposes for coupon use; two are nullable.
 */
package com.dalmevia.module_order_v2.ui.dialog

interface UseCouponProduct {
    val kId: String
    val kNum: String
    val kPrice: String
    val kSpuId: String
    val kActivityId: String?
    val kClassCode: String
    val kTrademarkPrice: String?

}
