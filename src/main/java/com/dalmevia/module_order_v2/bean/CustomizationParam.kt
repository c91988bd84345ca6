/*
 * Carries a single sale price for a customization, kept as text.
 */
package com.dalmevia.module_order_v2.bean

class CustomizationParam(
    val salePrice: String,
)
