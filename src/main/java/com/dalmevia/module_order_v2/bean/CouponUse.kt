package com.dalmevia.module_order_v2.bean

class CouponUse(val couponUseCode: String, val marketingCouponVO: CouponItem) {

    /**
     * Not a constructor argument; stays null until assigned.
     */
    var dataJson: Map<*, *>? = null
}
