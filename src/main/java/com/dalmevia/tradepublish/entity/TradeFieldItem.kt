/*
 * Single field of a trade. toString shows the raw value, and toMap puts four of its properties
 * into a string-keyed map.
 */
package com.dalmevia.tradepublish.entity

class TradeFieldItem constructor(
    val fieldCode: String,
    val fieldName: String,
    val fieldValue: String,
    val moduleCode: String,
    val fieldValueCn: String
) {
    override fun toString(): String {
        return fieldValue
    }

    fun toMap(): Map<String, Any> {
        // fieldValueCn is left out of the map.
        return mapOf(
            "fieldCode" to fieldCode,
            "fieldName" to fieldName,
            "fieldValue" to fieldValue,
            "moduleCode" to moduleCode,
        )
    }
}
