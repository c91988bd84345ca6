/*
 * Holds a billing cycle whose unit code becomes a Chinese unit label for day, week, month or year.
 * A null or unknown code gives empty text.
 */
package com.dalmevia.module_order_v2.bean

class AccessoryItem(
    val cycle: Cycle
) {

    open class Cycle(
        val unit: String?
    ) {
        val unitName: String
            get() = when (unit) {
                null -> ""
                "PRO_CYCLE_DAY" -> "日"
                "PRO_CYCLE_WEEK" -> "周"
                "PRO_CYCLE_MONTH" -> "月"
                "PRO_CYCLE_YEAR" -> "年"
                else -> ""
            }
    }


}
