package com.dalmevia.module_order_v2.bean

class OrderListItem(
    val orderId: String,
    val orderStatus: String,
    val orderPayStatus: String,
    val orderStatusName: String,
    val statusName: String,
    val contractStatus: String?,
    val cusOrderId: String,
    val cusOrderNo: String,
    private val isNeedPay: Int,
    val orderCode: String,
    val orderTotalMoney: String?,
    val orderPaidMoney: String,
    val orderPayableMoney: String,
    val orderDiscountMoney: String,
    val orderSpuTotalMoney: String,
    val orderType: String,
    val orderSplitAndCusVo: CusVo?,
    val afterSaleStatus: String?,
    val userConfirm: Int,
    val orderApplyInfoId: String?,
    val businessModify: String?,
    val intentionAmount: String?,
    val productVo: List<Product>,
    val orderSplitSubjectId: String,
    val contractTempleId: String

) {

    val afterSaleTag: String?
        get() {
            // Statuses 2 and 5 share the same label. Any other value, including null, gives null,
            // so no tag is shown.
            return when (afterSaleStatus){
                "AFTER_SALE_STATUS_2" -> "售后中"
                "AFTER_SALE_STATUS_3" -> "售后完成"
                "AFTER_SALE_STATUS_4" -> "部分售后"
                "AFTER_SALE_STATUS_5" -> "售后中"
                else -> null
            }
        }

    //<editor-fold defaultstate="collapsed" desc="订单状态">
    fun isToSubmit():Boolean{
        return "ORDER_CUS_STATUS_UNSUBMITE" == orderStatus
    }
    fun isWaitPay():Boolean{
        return "ORDER_CUS_STATUS_UNPAID" == orderStatus
    }

    fun isProgressing():Boolean{
        return "ORDER_CUS_STATUS_PROGRESSING" == orderStatus
    }
    fun isCompleted():Boolean{
        return "ORDER_CUS_STATUS_COMPLETED" == orderStatus
    }
    fun isCanceled():Boolean{
        return "ORDER_CUS_STATUS_CANCELLED" == orderStatus
    }
    fun isToBeConfirm():Boolean{
        // This checks the display-name text, not a status code, and also requires userConfirm to
        // be 0.
        return statusName == "待确认" && userConfirm == 0
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="待支付">
    fun isNeedToPay():Boolean{
        return isNeedPay == 1
    }

    fun isIntention():Boolean{
        return "0" == orderType
    }

    fun isUnpaid():Boolean{
        return "ORDER_CUS_PAY_STATUS_UN_PAID" == orderPayStatus
    }

    fun isPartPaid():Boolean{
        return "ORDER_CUS_PAY_STATUS_PART_PAID" == orderPayStatus
    }

    fun isPayCompiler():Boolean{
        return "ORDER_CUS_PAY_STATUS_COMPLETED_PAID" == orderPayStatus
    }

    fun isDiscount():Boolean{
        // An amount that fails to parse, such as an empty string, counts as no discount instead of
        // throwing. "0.00" also gives false.
        return try {
            orderDiscountMoney.toDouble() > 0
        }catch (e:Exception){
            false
        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="待签约">
    fun isNeedApplyContract():Boolean{
        // Null and empty both mean no contract has been applied for yet.
        return contractStatus.isNullOrEmpty()
    }

    fun isWaitSignContract():Boolean{
        return "STRUTS_QSZ" == contractStatus
    }

    fun isMaySignContract():Boolean{
        // A missing split/customer object counts as zero required signatures.
        return (orderSplitAndCusVo?.mustSignedCount?:0) > 0
    }
    //</editor-fold>

    fun isFinancing():Boolean{
        // Financing is inferred only from a non-empty application id.
        return !this.orderApplyInfoId.isNullOrEmpty()
    }

    fun isBusinessModify():Boolean{
        return "1" == businessModify
    }


}
