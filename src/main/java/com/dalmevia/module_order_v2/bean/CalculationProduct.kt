/*
 * Carries only a goods quantity, held as an integer.
 */
package com.dalmevia.module_order_v2.bean

class CalculationProduct(
    val goodsNumber: Int,
)
