/*
 * Holds a SKU's price strings, and the last three are mutable with empty defaults.
 */
package com.dalmevia.module_order_v2.bean

class PriceInfo(
    val salesPrice: String,
    val planPrice: String,
    val ladderSales: String,
    var preferentialPrice: String = "",  //优惠价
    var salesPriceSwitch: String = "",
    var planPriceSwitch: String = ""
) {
}
