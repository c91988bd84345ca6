/*
 * Models one installment of an order's payment plan and turns its raw codes into labels and flags.
 * The plan kind comes from billPaymentMethod and the stage from billStatus, and name and
 * statusName build their Chinese labels from those same checks.
 */
package com.dalmevia.module_order_v2.bean

class PaymentBatch(
    val billPaymentType: Int,
    val billPaymentMethod: String,
    val billInfoPayableTotalPrice: String,
    val billStatus: Int,
    val orderCollectMode: String
) {
    var original: Map<*, *>? = null

    val isMchCollect: Boolean
        get() = "MCH_COLLECT_MODE" == orderCollectMode

    /**
     * 分期名称
     */
    val name: String
        get() {
            // The checks run in order full payment, deposit, batch, and an unrecognized method
            // gives an empty name.
            return if (isFullPayment) {
                "全款"
            } else if (isDeposit) {
                // In a deposit plan, type 0 is the deposit and any other type is the final
                // payment.
                if (billPaymentType == 0) "定金" else "尾款"
            } else if (isBatch) {
                "第${billPaymentType}批次"
            } else ""
        }

    /**
     * 分期状态
     */
    val statusName: String
        get() {
            // Statuses 3 and 4 share one label, matching isPayments, and any other value gives an
            // empty label.
            return when (billStatus) {
                0 -> "待付"
                1 -> "应付"
                2 -> "已付"
                3, 4 -> "支付中"
                else -> ""
            }
        }

    val isFullPayment: Boolean get() {
        return "PAY_ALL_BEFORE_SERVICE" == billPaymentMethod
                || "PAY_AFTER_SERVICE" == billPaymentMethod
    }

    val isDeposit: Boolean get() {
        return "DEPOSIT_BEFORE_FINAL_PAYMENT" == billPaymentMethod
    }

    val isBatch: Boolean get() {
        return "ORDER_FREE_PARTIAL_PAYMENT" == billPaymentMethod
    }

    val isPaid: Boolean get() {
        return billStatus == 2
    }

    val isPayable: Boolean get() {
        return billStatus == 1
    }

    val isPayments: Boolean get() {
        return billStatus == 3 || billStatus == 4
    }

    /**
     * Throws NumberFormatException when the price string is not numeric.
     */
    val priceDouble: Double get() {
        return billInfoPayableTotalPrice.toDouble()
    }
}
