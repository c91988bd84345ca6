/*
 * Describes handling and gift cycle lengths and formats each with a shared unit.
 */
package com.dalmevia.module_order_v2.bean

class CycleParam(
    val handleCycleUnit: String,
    val handleCycleNumber: Int,
    val giftCycleNumber: Int,
) {
    /**
     * For example, 3 with PRO_CYCLE_MONTH gives "3月".
     */
    val name: String get() = "${handleCycleNumber}${unit}"

    val gift: String get() = "${giftCycleNumber}${unit}"

    private val unit: String get() {
        // Unknown codes give an empty unit, which leaves just the number.
        return when (handleCycleUnit) {
            "PRO_CYCLE_DAY" -> "日"
            "PRO_CYCLE_WEEK" -> "周"
            "PRO_CYCLE_MONTH" -> "月"
            "PRO_CYCLE_YEAR" -> "年"
            else -> ""
        }
    }
}
