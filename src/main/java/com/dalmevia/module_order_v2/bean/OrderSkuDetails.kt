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

    fun isTimeCanAfter():Boolean{
        return "AFTERSAL_ON" == isAfterSaleStatus
    }

    fun isNeedConfirm():Boolean{
        // A SKU needs confirmation only when one of these five handled statuses is set and
        // userConfirm is still "0".
        val isStatus = skuStatusNo == "ORDER_ORDER_SALE_STATUS_HANDLED" ||
                skuStatusNo == "ORDER_ORDER_TRADE_STATUS_HANDLED" ||
                skuStatusNo == "ORDER_ORDER_RESOURCE_STATUS_HANDLED" ||
                skuStatusNo == "ORDER_ORDER_SERVER_STATUS_HANDLED"||
                skuStatusNo == "ORDER_ORDER_MATERIAL_STATUS_HANDLED"
        return isStatus&&userConfirm == "0"
    }

    fun getShowName():String{
        // A null or empty show name falls back to spuName.
        if (!spuShowName.isNullOrEmpty()){
            return spuShowName
        }
        return spuName
    }

    fun getImage():String{
        return skuImages
    }

    /**
     * This checks the exact activityExt value. isGiftActive checks activityType separately, and
     * the two can disagree.
     */
    fun isGift():Boolean{
        return "3_2" == activityExt
    }

    /**
     * After-sale is unsupported only when all three conditions hold together. If any one fails,
     * after-sale stays supported.
     */
    fun getSupportAfterSale():Boolean{
        val isRosource = skuType == "PRO_CLASS_TYPE_SERVICE_RESOURCE"

        val supportAfter = classifyOneNo == "FL20220124196945"

        val isStatusRosource = skuStatusNo == "ORDER_ORDER_RESOURCE_STATUS_HANDLED"
        return !(isRosource&&supportAfter&&isStatusRosource)
    }

    fun getCanAfterSale():Boolean{
        return "AFTER_SALE_STATUS_1" == afterSaleStatus
    }

    fun getAfterSales():Boolean{
        return "AFTER_SALE_STATUS_2" == afterSaleStatus
    }

    fun getAfterSalesComplete():Boolean{
        return "AFTER_SALE_STATUS_3" == afterSaleStatus
    }

    fun isReturnOrderOrRefund() = "SKU_DEAL_TYPE_1" == skuDealType//退货必退款

    fun isReturnOrderNotRefund() = "SKU_DEAL_TYPE_2" == skuDealType//退货不退款

    fun isReturnChange() = "SKU_DEAL_TYPE_3" == skuDealType//换货必退款


    //<editor-fold defaultstate="collapsed" desc="按周期">
    fun isCyclePattern():Boolean{
        return "PRO_PATTERN_CYCLE" == proPattern
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="按尺寸计价">
    fun isSizeItem():Boolean{
        return "PRO_PATTERN_SIZE_ITEM" == proPattern
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="按功能点">
    fun isFunctionPoints():Boolean{
        return "PRO_PATTERN_FUNCTION_POINTS" == proPattern
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="按次">
    fun isCountPattern():Boolean{
        return "PRO_PATTERN_TIMES" == proPattern
    }
    //</editor-fold>

    fun isTargetAmount():Boolean{
        return "PRO_PATTERN_TARGET_AMOUNT" == proPattern
    }

    fun isChannelPattern():Boolean{
        return "PRO_PATTERN_CHANNEL" == proPattern
    }

    fun isLawPattern():Boolean{
        return "PRO_PATTERN_LAW" == proPattern
    }

    fun isStandardPattern() = "PRO_PATTERN_STANDARD" == proPattern

    fun isCustomizationPattern() = "PRO_PATTERN_CUSTOMIZATION" == proPattern

    //服务类型
    fun isService()  = "PRO_CLASS_TYPE_SERVICE" == skuType

    //赠品活动
    fun isGiftActive() = "3" == activityType

    /**
     * Only the channel, law and target-amount patterns carry a rate. Other patterns, or a missing
     * targetAmountParam, give an empty string.
     */
    fun getServiceFeeRate():String?{
        if (isChannelPattern() || isLawPattern() || isTargetAmount()){
            if (this.proFeaturesObj?.targetAmountParam!=null){
                return this.proFeaturesObj?.targetAmountParam?.rateStr
            }
        }
        return ""
    }
}
