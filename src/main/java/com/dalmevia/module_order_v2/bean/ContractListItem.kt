/*
 * Holds one contract row as a serializable bean and derives display text from it: a multi-line
 * info block built on first read and then cached, status checks, and a label and colour looked up
 * from the contract status code.
 */
package com.dalmevia.module_order_v2.bean

import android.text.TextUtils
import java.io.Serializable

class ContractListItem(
    var contractSignedTime: String,
    var cusOrderId: String,
    var contractStatus: String,
    var orderNo: String?,
    var orderId: String?,
    var contractNo: String,
    var contractId: String,
    var contractName: String,
    var contractMoney: String,
    var contractSource: String,
    var contractTypeName: String,
    var contractTypeCode: String
) : Serializable {

    val isOrderContract get() = "COMMON" == contractSource

    /**
     * Cache for getInfo. It is built only once, so later changes to the var fields do not show up
     * in the text it returns.
     */
    private var info: String? = null

    fun getInfo(): String {
        if (info == null) {
            info = StringBuffer().apply {
                append("合同编号：")
                append(contractNo)
                append("\n")
                append("合同金额：")
                // Money is shown only when it is non-empty and parses to a value above zero. For
                // example, "0" or "-5" print 暂无 instead.
                if (contractMoney.isNotEmpty() && !(contractMoney.toDouble() <= 0)) {
                    append(contractMoney)
                } else {
                    append("暂无")
                }
                append("\n")
                append("合同类型：")
                append(contractTypeName)
                append("\n")
                append("签署时间：")
                // An empty signing time falls back to a double dash.
                if (!TextUtils.isEmpty(contractSignedTime)) {
                    append(contractSignedTime)
                } else {
                    append("--")
                }
                append("\n")
                append("订单/业务编号：")
                // A null orderNo prints a single dash, unlike the double dash used for a missing
                // signing time.
                append(orderNo ?: "-")
                append("\n")
            }.toString()
        }
        return info!!
    }

    /**
     * 申请中
     */
    val isApplying get() = "STRUTS_CJZ" == contractStatus

    /**
     * 签署中
     */
    val isSigning get() = "STRUTS_QSZ" == contractStatus

    /**
     * 已完成
     */
    val isSigned get() = "STRUTS_YWC" == contractStatus

    /**
     * 已拒签
     */
    val isReview get() = "STRUTS_YJQ" == contractStatus


    /**
     * Maps each known status code to its label. Any other code gives an empty string, so an
     * unknown code looks the same as a blank one.
     */
    val stateName: String get() {
        return when (contractStatus) {
            "STRUTS_CG" -> "草稿"
            "STRUTS_CJZ" -> "申请中"
            "STRUTS_DGD" -> "待归档"
            "STRUTS_QSZ" -> "签署中"
            "STRUTS_SHZ" -> "审核中"
            "STRUTS_YJQ" -> "已拒签"
            "STRUTS_YWC" -> "已完成"
            "STRUTS_YYQ" -> "已逾期"
            "STRUTS_YZF" -> "已作废"
            else -> ""
        }
    }

    /**
     * Long colour literals with alpha FF are converted to Int. The applying, signing and reviewing
     * codes get the first colour, and every other code gets the second.
     */
    val stateColor: Int get() {
        return when (contractStatus) {
            "STRUTS_CJZ", "STRUTS_QSZ", "STRUTS_SHZ" -> 0xFF4974F5// 申请中 签署中 审核中
            "STRUTS_YJQ" -> 0xFFFE8C29 //已拒签
            else -> 0xFFFE8C29
        }.toInt()
    }
}
