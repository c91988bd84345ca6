/*
 * Carries one contract template's id, name and optional parameter list.
 */
package com.dalmevia.module_order_v2.bean

class ContractTemplate(
    val templateId: String,
    val templateName: String,
    val templateParam: List<ContractTemplateParam>?

)
