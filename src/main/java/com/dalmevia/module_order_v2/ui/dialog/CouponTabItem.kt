package com.dalmevia.module_order_v2.ui.dialog

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * One tab of the coupon sheet: its title and the coupon list type it shows ("5" usable, "6" not
 * usable).
 */
class CouponTabItem(private val title: String, val type: String) : CustomTabEntity {

    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = 0

    override fun getTabUnselectedIcon(): Int = 0
}
