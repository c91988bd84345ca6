package com.dalmevia.module_order_v2.bean

/**
 * Every field has a default (-1 or empty), so an instance can be built without arguments.
 */
class CouponVO(
    val couponType: Int = -1,
    val reducePriceSwitch: String = "",
    val discountSwitch: String = "",
    val fullPriceSwitch: String = "",
) {
}
