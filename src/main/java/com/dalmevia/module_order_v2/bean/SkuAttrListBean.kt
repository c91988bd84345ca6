/*
 * Pairs one SKU attribute key name with its value name, with no logic.
 */
package com.dalmevia.module_order_v2.bean

class SkuAttrListBean(
    val valueName: String,
  val keyName: String
)
