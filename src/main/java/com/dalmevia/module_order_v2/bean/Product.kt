/*
 * Wraps one ordered SKU and turns its string codes into boolean flags for pattern, after-sale
 * status and deal type. Each flag is a plain equality test against a fixed code, so a null or
 * unknown code makes every flag in that group false. The attribute text is built lazily from
 * skuAttrList and cached in attr. serviceFeeRate reads the target-amount parameters only for the
 * channel, law and target-amount patterns.
 */
package com.dalmevia.module_order_v2.bean

class Product(
    val skuImages: String,
    val version: String,
    val classCode: String,
    val spuName: String,
    val skuPrice: String,
    val skuId: String,
    val showName: String?,
    private val skuAttrList: List<SkuAttrListBean>,
    val proPattern: String,
    val afterSaleStatus: String,
    val skuDealType: String?,
    val skuCount: String,
    val bottomSheetId: String?,
    private val userConfirm: Int,
    val intentionAmount: String?,
    val proFeaturesObj: ProFeaturesObj?,
    val orderServerList: List<OrderServer>?,
    val minPrice: String?
) {

    var jsonString: Map<*, *>? = null

    /**
     * Cache filled by getAttr on its first call, where null means not yet built. Nothing shown
     * resets it.
     */
    private var attr: String? = null

    val skuName: String? get() {
        // A null or empty showName falls back to spuName.
        return if (showName.isNullOrEmpty()) spuName else showName
    }

    val isConfirm: Boolean get() {
        return 1 == userConfirm
    }

    val isCyclePattern: Boolean get() {
        return "PRO_PATTERN_CYCLE" == proPattern
    }

    val isSizeItem: Boolean get() {
        return "PRO_PATTERN_SIZE_ITEM" == proPattern
    }

    val isFunctionPoints: Boolean get() {
        return "PRO_PATTERN_FUNCTION_POINTS" == proPattern
    }

    val isTargetAmount: Boolean get() {
        return "PRO_PATTERN_TARGET_AMOUNT" == proPattern
    }

    val isChannelPattern: Boolean get() {
        return "PRO_PATTERN_CHANNEL" == proPattern
    }

    val isLawPattern: Boolean get() {
        return "PRO_PATTERN_LAW" == proPattern
    }

    val canAfterSale: Boolean get() {
        return "AFTER_SALE_STATUS_1" == afterSaleStatus
    }

    val afterSales: Boolean get() {
        return "AFTER_SALE_STATUS_2" == afterSaleStatus
    }

    val afterSalesComplete: Boolean get() {
        return "AFTER_SALE_STATUS_3" == afterSaleStatus
    }

    val isReturnOrderOrRefund: Boolean get() {
        return "SKU_DEAL_TYPE_1" == skuDealType
    }

    val isReturnOrderNotRefund: Boolean get() {
        return "SKU_DEAL_TYPE_2" == skuDealType
    }

    val isReturnChange: Boolean get() {
        return "SKU_DEAL_TYPE_3" == skuDealType
    }

    val price: String get() {
        return skuPrice
    }

    /**
     * Joins each attribute's valueName with semicolons, so values A and B give "A;B". An empty
     * list caches and returns an empty string.
     */
    fun getAttr(): String? {
        if (attr == null) {
            val sb = StringBuffer()
            for (bean in skuAttrList) {
                if (sb.isNotEmpty()) {
                    sb.append(";")
                }
                sb.append(bean.valueName)
            }
            attr = sb.toString()
        }
        return attr
    }

    val serviceFeeRate: String get() {
        // The rate is returned only for these three patterns and only when targetAmountParam
        // exists. Every other case returns an empty string.
        if(isChannelPattern || isLawPattern || isTargetAmount){
            if(this.proFeaturesObj?.targetAmountParam != null){
                return this.proFeaturesObj.targetAmountParam.rateStr
            }
        }
        return ""
    }
}
