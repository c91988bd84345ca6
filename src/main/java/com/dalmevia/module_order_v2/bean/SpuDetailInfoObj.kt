/*
 * Wraps a single Sku object, with no further fields or logic.
 */
package com.dalmevia.module_order_v2.bean

class SpuDetailInfoObj(
    val sku: Sku
)
