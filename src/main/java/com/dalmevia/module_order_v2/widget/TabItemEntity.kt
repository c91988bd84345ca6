package com.dalmevia.module_order_v2.widget

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * A tab of the contract list: its title and the contract status code its page filters by.
 */
class TabItemEntity(private val title: String, val stateCode: String) : CustomTabEntity {

    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = 0

    override fun getTabUnselectedIcon(): Int = 0
}
