/*
 * Pairs an order-details item with an action code; the companion constants name the codes 0 to 5.
 */
package com.dalmevia.module_order_v2.viewmodel

import com.dalmevia.module_order_v2.bean.OrderDetailsBean

class  OrderDetailsAction(val action: Int, val item: OrderDetailsBean) {
    companion object {
        const val toPay = 0
        const val toCusApplyContract = 1
        const val toOrderApplyContract = 2
        const val toSignContract = 3
        const val toCusApplyContractTips = 4
        const val toOrderApplyContractTips = 5
    }
}
