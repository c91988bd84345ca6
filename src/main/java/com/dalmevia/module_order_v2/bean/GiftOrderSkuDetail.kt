/*
 * One gift item: its shown product name and extra SKU info text.
 */
package com.dalmevia.module_order_v2.bean

class GiftOrderSkuDetail(
    val spuShowName: String,
    val skuExtInfo: String,
)
