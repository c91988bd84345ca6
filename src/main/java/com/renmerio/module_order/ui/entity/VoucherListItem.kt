/*
 * Describes one payment voucher and derives from its fields a bank-transfer flag, a lazily split
 * image list, a display state and a rejection flag.
 */
package com.renmerio.module_order.ui.entity

class VoucherListItem(
        val id: String,
        val statusCode: String,
        val statusCodeName: String,
        val auditStatusCode: String,
        val amountYuan: String,
        val payTypeCode: String,
        val appPayTypeCode: String,
        val accountName: String,
        val accountNo: String,
        val accountCardNumber: String,
        val createTime: String,
        val paymentTime: String,
        val auditRemark: String?,
        val fileParams: String?) {
    /**
     * Cache for images(); it stays null while fileParams is null or empty, so those calls check
     * again each time.
     */
    private var images: List<String>? = null

    fun isBank(): Boolean {
        return payTypeCode == "CRISPS_C_ZFFS_BANK" || payTypeCode == "银行卡转帐" || payTypeCode == "转账" || appPayTypeCode == "ORF_SK_PATHERINGTYPE_FKFS_100"
    }

    fun images(): List<String>? {
        if (images == null) {
            val params = fileParams
            if (params != null && params.length > 0) {
                images = params.split(",")
            }
        }
        return images
    }

    fun stateName(): String {
        // When statusCode is "OFFLINE_DSH" the status name is returned; otherwise the audit status
        // code becomes the state text.
        return if ("OFFLINE_DSH" == statusCode) {
            statusCodeName
        } else auditStatusCode
    }

    fun isReject(): Boolean {
        return "审核驳回" == auditStatusCode
    }
}
