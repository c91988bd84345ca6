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
    fun getNeedPay(): Boolean = "1" == isNeedPay
    fun isIntention(): Boolean = "0" == orderType
    /**
     * A null contract list counts as empty, so this returns false rather than throwing.
     */
    fun isAppliedContract(): Boolean = (contractVo2s?.size ?: 0) > 0
}
