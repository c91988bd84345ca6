/*
 * Coupon use counts, plus an optional list of CouponUse records.
 */
package com.dalmevia.module_order_v2.bean

class ClipCoupon(
    val useCount: Int,
    val notUsedCount: Int,
    val marketingCouponLogList: List<CouponUse>?
)
