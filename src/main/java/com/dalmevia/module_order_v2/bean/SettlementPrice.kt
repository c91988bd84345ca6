/*
 * Holds settlement totals as strings plus the per-SKU CalculationProduct list.
 */
package com.dalmevia.module_order_v2.bean

class SettlementPrice(
    val totalPrice: String,
    val totalPayablePrice: String,
    val totalDiscountMoney: String,
    val skuSettlePriceVos: List<CalculationProduct>
) {
}
