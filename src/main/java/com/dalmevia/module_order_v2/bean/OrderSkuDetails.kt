/*
 * Holds one SKU line of an order and derives flags for confirmation, after-sale state and pricing
 * pattern from raw code strings. Every getter recomputes from the constructor values.
 * serviceFeeRate depends on three of the pattern getters, so changing a pattern code changes both
 * that flag and the rate shown.
 */
package com.dalmevia.module_order_v2.bean

class OrderSkuDetails (
    val spuName:String,
    val spuShowName:String?,
    val id:String,
    val skuExtInfo:String,
    val skuImages:String,
    val skuCount:String,
    val skuPrice:String,
    val userConfirm:String,
    val proPattern:String,
    val skuStatusNo:String,
    val skuType:String,
    val afterSaleStatus:String,
    val bottomSheetId:String?,
    val intentionAmount:String?,
    val proFeaturesObj:ProFeaturesObj?,
    val classifyOneNo:String?,
    val activityType:String?,//3：赠品
    val activityExt:String?,
    val giftOrderSkuVoList:List<GiftOrderSku>?,
    val afterSaleDays:String,//可售后时长
    val isAfterSaleStatus:String,//售后状态
    val skuDealType:String//退货必退款，退货不退款，换货必退款

) {

    val isTimeCanAfter: Boolean get() {
        return "AFTERSAL_ON" == isAfterSaleStatus
    }

    val isNeedConfirm: Boolean get() {
        // Any of the five HANDLED step codes qualifies, and confirmation is needed only while
        // userConfirm is still "0".
        val isStatus = skuStatusNo == "ORDER_ORDER_SALE_STATUS_HANDLED" ||
                skuStatusNo == "ORDER_ORDER_TRADE_STATUS_HANDLED" ||
                skuStatusNo == "ORDER_ORDER_RESOURCE_STATUS_HANDLED" ||
                skuStatusNo == "ORDER_ORDER_SERVER_STATUS_HANDLED"||
                skuStatusNo == "ORDER_ORDER_MATERIAL_STATUS_HANDLED"
        return isStatus&&userConfirm == "0"
    }

    val showName: String get() {
        // Null or empty display names fall back to spuName.
        if (!spuShowName.isNullOrEmpty()){
            return spuShowName
        }
        return spuName
    }

    val image: String get() {
        return skuImages
    }

    val isGift: Boolean get() {
        // Matches activityExt exactly; isGiftActive checks activityType instead, so the two flags
        // can disagree.
        return "3_2" == activityExt
    }

    val supportAfterSale: Boolean get() {
        val isRosource = skuType == "PRO_CLASS_TYPE_SERVICE_RESOURCE"

        val supportAfter = classifyOneNo == "FL20220124196945"

        val isStatusRosource = skuStatusNo == "ORDER_ORDER_RESOURCE_STATUS_HANDLED"
        // Returns false only when all three conditions hold: service-resource type, that exact
        // classifyOneNo code, and a handled resource status. Any other combination allows
        // after-sale.
        return !(isRosource&&supportAfter&&isStatusRosource)
    }

    val canAfterSale: Boolean get() {
        // Each of the three after-sale getters matches a single status code, so at most one of
        // them is true.
        return "AFTER_SALE_STATUS_1" == afterSaleStatus
    }

    val afterSales: Boolean get() {
        return "AFTER_SALE_STATUS_2" == afterSaleStatus
    }

    val afterSalesComplete: Boolean get() {
        return "AFTER_SALE_STATUS_3" == afterSaleStatus
    }

    /**
     * The three deal-type checks exclude each other, and a skuDealType not listed makes all three
     * false.
     */
    val isReturnOrderOrRefund get() = "SKU_DEAL_TYPE_1" == skuDealType//退货必退款

    val isReturnOrderNotRefund get() = "SKU_DEAL_TYPE_2" == skuDealType//退货不退款

    val isReturnChange get() = "SKU_DEAL_TYPE_3" == skuDealType//换货必退款


    //<editor-fold defaultstate="collapsed" desc="按周期">
    val isCyclePattern: Boolean get() {
        return "PRO_PATTERN_CYCLE" == proPattern
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="按尺寸计价">
    val isSizeItem: Boolean get() {
        return "PRO_PATTERN_SIZE_ITEM" == proPattern
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="按功能点">
    val isFunctionPoints: Boolean get() {
        return "PRO_PATTERN_FUNCTION_POINTS" == proPattern
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="按次">
    val isCountPattern: Boolean get() {
        return "PRO_PATTERN_TIMES" == proPattern
    }
    //</editor-fold>

    val isTargetAmount: Boolean get() {
        return "PRO_PATTERN_TARGET_AMOUNT" == proPattern
    }

    val isChannelPattern: Boolean get() {
        return "PRO_PATTERN_CHANNEL" == proPattern
    }

    val isLawPattern: Boolean get() {
        return "PRO_PATTERN_LAW" == proPattern
    }

    val isStandardPattern get() = "PRO_PATTERN_STANDARD" == proPattern

    val isCustomizationPattern get() = "PRO_PATTERN_CUSTOMIZATION" == proPattern

    //服务类型
    val isService get() = "PRO_CLASS_TYPE_SERVICE" == skuType

    //赠品活动
    val isGiftActive get() = "3" == activityType

    val serviceFeeRate: String? get() {
        // Only these three patterns carry a rate; for example, a standard-pattern SKU skips
        // straight to the empty string.
        if (isChannelPattern || isLawPattern || isTargetAmount){
            if (this.proFeaturesObj?.targetAmountParam!=null){
                // Can still return null when rateStr itself is null, whereas missing params give
                // an empty string.
                return this.proFeaturesObj?.targetAmountParam?.rateStr
            }
        }
        return ""
    }
}
