package com.dalmevia.module_order_v2.bean

/**
 * One field of a contract template: its label, hint (description), input type (text, number,
 * phone, currency, radio, checkbox) and, for radio and checkbox, the choices.
 */
class ContractTemplateParam(
    val id: String,
    val name: String,
    val description: String?,
    val type: String,
    val isRequired: Boolean,
    val isShow: Boolean,
    val checkboxContentList: List<String>?
)
