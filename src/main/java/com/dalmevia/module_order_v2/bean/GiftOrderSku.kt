/*
 * Groups gift SKU details under the order SKU detail identified by its id.
 */
package com.dalmevia.module_order_v2.bean

class GiftOrderSku(
    val orderSkuDetailId: String,
    val giftOrderSkuDetailList: List<GiftOrderSkuDetail>,
)
