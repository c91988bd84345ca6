/*
 * Wraps one order row and derives display and branch flags from its raw status codes. Each getter
 * compares one field against a fixed code string on every read, so nothing is cached and every
 * flag follows the constructor values. Order status, pay status, contract status, financing and
 * after-sale state are read from separate fields, so these flags can be true in any combination.
 */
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
            // Maps after-sale codes to a label, and codes 2 and 5 share the same label; any other
            // value, including null, gives null.
            return when (afterSaleStatus){
                "AFTER_SALE_STATUS_2" -> "售后中"
                "AFTER_SALE_STATUS_3" -> "售后完成"
                "AFTER_SALE_STATUS_4" -> "部分售后"
                "AFTER_SALE_STATUS_5" -> "售后中"
                else -> null
            }
        }

    //<editor-fold defaultstate="collapsed" desc="订单状态">
    val isToSubmit: Boolean get() {
        return "ORDER_CUS_STATUS_UNSUBMITE" == orderStatus
    }
    val isWaitPay: Boolean get() {
        return "ORDER_CUS_STATUS_UNPAID" == orderStatus
    }

    val isProgressing: Boolean get() {
        return "ORDER_CUS_STATUS_PROGRESSING" == orderStatus
    }
    val isCompleted: Boolean get() {
        return "ORDER_CUS_STATUS_COMPLETED" == orderStatus
    }
    val isCanceled: Boolean get() {
        return "ORDER_CUS_STATUS_CANCELLED" == orderStatus
    }
    val isToBeConfirm: Boolean get() {
        // Needs both the fixed status label and a userConfirm of 0, so a matching label with
        // userConfirm 1 is false.
        return statusName == "待确认" && userConfirm == 0
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="待支付">
    val isNeedToPay: Boolean get() {
        return isNeedPay == 1
    }

    val isIntention: Boolean get() {
        return "0" == orderType
    }

    val isUnpaid: Boolean get() {
        return "ORDER_CUS_PAY_STATUS_UN_PAID" == orderPayStatus
    }

    val isPartPaid: Boolean get() {
        return "ORDER_CUS_PAY_STATUS_PART_PAID" == orderPayStatus
    }

    val isPayCompiler: Boolean get() {
        return "ORDER_CUS_PAY_STATUS_COMPLETED_PAID" == orderPayStatus
    }

    val isDiscount: Boolean get() {
        return try {
            // Text that is not a number, such as an empty string, throws and counts as no
            // discount; "0.00" is also false, while "5" is true.
            orderDiscountMoney.toDouble() > 0
        }catch (e:Exception){
            false
        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="待签约">
    val isNeedApplyContract: Boolean get() {
        // Null and empty both mean there is no contract status yet.
        return contractStatus.isNullOrEmpty()
    }

    val isWaitSignContract: Boolean get() {
        return "STRUTS_QSZ" == contractStatus
    }

    val isMaySignContract: Boolean get() {
        // A missing CusVo or a missing count falls back to 0, which gives false.
        return (orderSplitAndCusVo?.mustSignedCount?:0) > 0
    }
    //</editor-fold>

    val isFinancing: Boolean get() {
        // Any non-empty application id marks the order as financed.
        return !this.orderApplyInfoId.isNullOrEmpty()
    }

    val isBusinessModify: Boolean get() {
        return "1" == businessModify
    }


}
