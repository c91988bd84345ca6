/*
 * Holds one customer order and turns its raw string codes into boolean flags.
 */
package com.dalmevia.module_order_v2.bean

class CusOrderItem(
    val id: String,
    val orderNo: String,
    val isNeedPay: String,
    val orderType: String,
    val orderSkuList: List<CusSku>,
    val orderSplitSubjectId:String?,
    val contractVo2s: List<*>?,
    val contractTempleId:String?
) {
    val needPay: Boolean get() = "1" == isNeedPay
    val isIntention: Boolean get() = "0" == orderType
    /**
     * A null or empty contract list both count as not applied.
     */
    val isAppliedContract: Boolean get() = (contractVo2s?.size ?: 0) > 0
}
