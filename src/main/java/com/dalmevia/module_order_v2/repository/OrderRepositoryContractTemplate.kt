/*
 * Loads a contract template by company and template id under a fixed form code, throwing if
 * executeCall gives null.
 */
package com.dalmevia.module_order_v2.repository

import com.dalmevia.module_order_v2.bean.ContractTemplate

/*
* 合同模板
* */
suspend fun OrderRepository.contractTemplateIo(companyId: String, templateId: String): ContractTemplate {
    val map = mapOf("formCode" to "CRISPS", "companyId" to companyId, "templateId" to templateId)
    val call = OrderApi.getOrderPayApi().contractTemplate(map)
    return executeCall(call)!!
}
