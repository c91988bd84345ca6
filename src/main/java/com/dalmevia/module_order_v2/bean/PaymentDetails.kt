/*
 * Groups one ordered SKU's price strings with its installment batches. The collect mode is read
 * from the first batch only, and an empty batch list gives false.
 */
package com.dalmevia.module_order_v2.bean

class PaymentDetails(
    val orderSkuId: String,
    val spuName: String,
    val spuShowName: String?,
    val skuExtInfo: String,
    val skuPayableTotalPrice: String,
    val skuTotalPrice: String,
    val detailsVos: List<PaymentBatch>
) {

    val showName: String?
        get() = if (spuShowName.isNullOrEmpty()) spuName else spuShowName

    val isMchCollect: Boolean
        get() = if (detailsVos.isEmpty()) false else detailsVos.first().isMchCollect
}
