package com.dalmevia.module_order_v2.bean

/**
 * The customer order an order was split from: how many contracts it still needs signed and how
 * it is collected (MCH_COLLECT_MODE: the merchant collects).
 */
class CusVo(
    val mustSignedCount: Int?,
    val cusOrderCollectMode: String?
)
