/*
 * Holds one order's detail data as received, mostly as string codes, and exposes derived flags and
 * labels for order, payment, contract, evaluation and financing state. Each flag is a getter that
 * compares a field with a fixed code, so it follows the field's current value. payStatusNo is the
 * only public mutable field, so isUnpaid, isPartPaid, isPayCompiler and the fallback path of
 * payStateName change when it is reassigned. The time getter is the exception: it keeps the clock
 * value from its first read.
 */
package com.dalmevia.module_order_v2.bean

class OrderDetailsBean(
    val id: String,
    val orderNo: String,
    val cusOrderId: String,
    val cusOrderNo: String,
    val statusName:String,
    val orderStatus: String,
    var payStatusNo: String,
    val createTime: String,
    val orderDealExpireTime: String,
    val cusOrderPayStatusNo: String,
    val orderPayStatus: String?,
    private val isNeedPay: Int,
    val cusOrderCancelMark: String?,
    val signerName: String?,
    val evaluateCenterId: String?,
    val evaluateStatus: String,
    val orderType: String,
    val orderTotalMoney: String,//原价
    val orderDiscountMoney: String,//优惠
    val orderPayableMoney: String,//订单金额
    val orderPaidMoney: String?,//已支付
    val contractStatus: String?,
    val mark: String?,//备注
    val productVo: List<Product>,
    val skuDetails: List<OrderSkuDetails>,
    val orderSplitAndCusVo: CusVo?,
    val orderApplyInfoId: String?,
    val intentionAmount:String?,
    val businessModify: String?,
    val cusHousekeeperSubjectUserId: String?,
    val orderSplitSubjectId: String,
    val contractTempleId: String
) {
    /**
     * Cache for time, null until time is first read.
     */
    private var indexTime: Long? = null
    /**
     * Returns the wall-clock milliseconds of this property's first read and the same value on
     * every later read of this object, so it marks first access, not construction.
     */
    val time: Long get() {
        if (indexTime == null) {
            indexTime = System.currentTimeMillis()
        }
        return indexTime!!
    }

    /**
     * Order-stage flags each compare orderStatus with one exact code. Any other code, or one with
     * different casing, makes every stage flag false.
     */
    val isToSubmit: Boolean get() = "ORDER_CUS_STATUS_UNSUBMITE" == orderStatus

    val isWaitPay: Boolean get() = "ORDER_CUS_STATUS_UNPAID" == orderStatus

    val isProgressing: Boolean get() = "ORDER_CUS_STATUS_PROGRESSING" == orderStatus

    val isCompleted: Boolean get() = "ORDER_CUS_STATUS_COMPLETED" == orderStatus

    val isCanceled: Boolean get() = "ORDER_CUS_STATUS_CANCELLED" == orderStatus

    /**
     * 是否需要支付
     *
     * @return
     */
    val isNeedToPay: Boolean get() = isNeedPay == 1

    /**
     * 未支付
     *
     * @return
     */
    val isUnpaid: Boolean get() = "ORDER_CUS_PAY_STATUS_UN_PAID" == payStatusNo

    /**
     * 部分支付
     *
     * @return
     */
    val isPartPaid: Boolean get() = "ORDER_CUS_PAY_STATUS_PART_PAID" == payStatusNo

    /**
     * 支付完成
     *
     * @return
     */
    val isPayCompiler: Boolean get() = "ORDER_CUS_PAY_STATUS_COMPLETED_PAID" == payStatusNo

    /**
     * 未评价
     *
     * @return
     */
    val isNotEva: Boolean get() = "1" == evaluateStatus
    /**
     * An order is an intention order only when orderType is exactly "0", the same rule
     * CusOrderItem uses.
     */
    val isIntention: Boolean get() = "0" == orderType

    /**
     *  是否需要申请合同
     * @return
     */
    val isNeedApplyContract: Boolean get() = contractStatus.isNullOrEmpty()

    /**
     *  是否为等待签约
     * @return
     */
    val isWaitSignContract: Boolean get() = "STRUTS_QSZ" == contractStatus

    /**
     *  是否有可签约合同
     * @return
     */
    val isMaySignContract: Boolean get() {
        // A missing orderSplitAndCusVo or count is treated as 0, so only a positive count returns
        // true.
        return (orderSplitAndCusVo?.mustSignedCount ?: 0) > 0
    }

    /**
     * 是否为融资中
     *
     * @return
     */
    val isFinancing: Boolean get() = !orderApplyInfoId.isNullOrEmpty()

    /**
     * Only the exact string "1" marks a business modification. Null or any other value gives
     * false.
     */
    val isBusinessModify: Boolean get() = "1" == businessModify
    /**
     * Prefers orderPayStatus when it is non-empty and otherwise falls back to payStatusNo. For
     * example, orderPayStatus "ORDER_CUS_PAY_STATUS_PART_PAID" gives 部分支付 whatever payStatusNo
     * holds.
     */
    val payStateName: String get() {
        if (orderPayStatus != null && (orderPayStatus.length) > 0) {
            when (orderPayStatus) {
                "ORDER_CUS_PAY_STATUS_UN_PAID" -> return "未支付"
                "ORDER_CUS_PAY_STATUS_PART_PAID" -> return "部分支付"
                "ORDER_CUS_PAY_STATUS_COMPLETED_PAID" -> return "支付完成"
            }
            // A non-empty but unknown orderPayStatus returns an empty label without consulting
            // payStatusNo.
            return ""
        }

        when (payStatusNo) {
            "ORDER_CUS_PAY_STATUS_UN_PAID" -> return "未支付"
            "ORDER_CUS_PAY_STATUS_PART_PAID" -> return "部分支付"
            "ORDER_CUS_PAY_STATUS_COMPLETED_PAID" -> return "支付完成"
        }
        // An unknown payStatusNo also yields an empty label.
        return ""
    }

    /**
     * 是否为商户收款
     * @return
     */
    val isMchCollect: Boolean get() {
        // False when orderSplitAndCusVo is null, because ?. then yields null, which never equals
        // the code.
        return "MCH_COLLECT_MODE" == orderSplitAndCusVo?.cusOrderCollectMode
    }
}
