/*
 * Wraps a customer order and answers questions about it by scanning its orderList of CusOrderItem.
 * It parses string fields defensively, falling back to 0 or an empty string when a value is
 * missing or bad.
 */
package com.dalmevia.module_order_v2.bean

class CusOrderDetails(
    val id: String, //订单ID
    private val mustSignedCount: String, //预计待签署合同数量
    val cusOrderTotalMoney: String, //订单总金额
    val cusOrderCollectMode: String,
    val cusOrderNo: String, //订单No
    val orderList: List<CusOrderItem>
) {
    val mustSignCount: Int get() {
        // Empty or non-numeric text yields 0. For example, "3" gives 3 and "abc" gives 0.
        if (mustSignedCount.isNotEmpty()) {
            try {
                return mustSignedCount.toInt()
            } catch (e: Exception) {

            }
        }
        return 0
    }

    /**
     * 全部需要支付
     */
    val isNeedPay: Boolean get() {
        // An empty orderList returns true, because no item fails the check.
        for (orderItem in orderList) {
            if (!orderItem.needPay) {
                return false
            }
        }
        return true
    }

    /**
     * 任一订单为意向订单
     */
    val isIntention: Boolean get() {
        // An empty orderList returns false.
        for (orderItem in orderList) {
            if (orderItem.isIntention) {
                return true
            }
        }
        return false
    }

    /**
     * 服务费率
     */
    val serviceFeeRate: String get() {
        // Reads only the first SKU of the first order. A null or empty step anywhere along the
        // chain gives an empty string.
        return orderList.firstOrNull()?.orderSkuList?.firstOrNull()?.serviceFeeRate ?: ""
    }

    /**
     * MCH直采
     */
    val isMchCollect: Boolean get() {
        return "MCH_COLLECT_MODE" == cusOrderCollectMode
    }
}
