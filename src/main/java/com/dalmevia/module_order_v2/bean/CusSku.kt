package com.dalmevia.module_order_v2.bean

import com.dalmevia.module_order_v2.ui.dialog.UseCouponProduct

/**
 * One sku of a customer order (cus_order_detail.do): what the confirm page lists, prices and
 * offers coupons for.
 */
class CusSku(
    val id: String,
    val skuId: String,
    val spuId: String,
    val spuName: String,
    val skuImages: String?,
    val skuExtInfo: String?,
    val skuCount: String,
    val skuPrice: String,
    val proPattern: String?,
    val proFeaturesObj: ProFeaturesObj?,
    val classCode: String?,
    val activityId: String?,
    val tradeMarkPrice: String?
) : UseCouponProduct {

    /**
     * The sku as the server sent it; the price calculation is sent these maps.
     */
    var json: Map<*, *>? = null

    val image: String
        get() = skuImages ?: ""

    val name: String
        get() = spuName

    val attr: String
        get() = skuExtInfo ?: ""

    val count: String
        get() = skuCount

    val price: String
        get() = skuPrice

    val isCyclePattern: Boolean
        get() = "PRO_PATTERN_CYCLE" == proPattern

    val isFunctionPoints: Boolean
        get() = "PRO_PATTERN_FUNCTION_POINTS" == proPattern

    val isCountPattern: Boolean
        get() = "PRO_PATTERN_TIMES" == proPattern

    val isSizeItem: Boolean
        get() = "PRO_PATTERN_SIZE_ITEM" == proPattern

    /**
     * Only the channel, law and target-amount patterns carry a rate; others give "".
     */
    val serviceFeeRate: String
        get() = when (proPattern) {
            "PRO_PATTERN_CHANNEL", "PRO_PATTERN_LAW", "PRO_PATTERN_TARGET_AMOUNT" ->
                proFeaturesObj?.targetAmountParam?.rateStr ?: ""
            else -> ""
        }

    override val kId: String
        get() = skuId

    override val kNum: String
        get() = skuCount

    override val kPrice: String
        get() = skuPrice

    override val kSpuId: String
        get() = spuId

    override val kActivityId: String?
        get() = activityId

    override val kClassCode: String
        get() = classCode ?: ""

    override val kTrademarkPrice: String?
        get() = tradeMarkPrice
}
