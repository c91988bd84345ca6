/*
 * Bundles class counts, sales and class info; isCategoryOrder is true only when classType equals
 * "STANDARD_PARTS" exactly.
 */
package com.dalmevia.module_order_v2.bean

/**
 * 房间分项报价入参
 */
class SizeItemParam(
    val classType: String,
    val classCount: Int,
    val giftClassCount: Int,
    val sales: Int,
    val classInfo: SizeItemClassInfo
) {

    val isCategoryOrder: Boolean get() {
        return "STANDARD_PARTS" == classType
    }
}
