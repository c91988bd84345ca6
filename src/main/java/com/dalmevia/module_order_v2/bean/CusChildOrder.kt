/*
 * Holds one child order with its goods lines. Its payable amount falls back to the plain price
 * whenever no separate payable money has been set.
 */
package com.dalmevia.module_order_v2.bean

import android.text.TextUtils

class CusChildOrder(
    val orderId: String, // /*订单ID*/
    val orderNo: String, // /*订单No*/
    val price: String, // /*价格*/
    val productType: String,
    val contractStatus: String, // 合同状态码 STRUTS_QSZ:"签署中" STRUTS_DGD:"待归档" STRUTS_YWC:"已完成"
    val detailVoList: List<DetailVoListBean> //           订单商品信息集合
) {

    class DetailVoListBean(val spuName: String, val goodsNum: String)
    /**
     * The getter returns price while the stored value is null or empty, so a read gives price
     * rather than a blank.
     */
    var orderPayableMoney: String? = null
        get() {
            if (TextUtils.isEmpty(field)) {
                return price
            }
            return field
        }
}
