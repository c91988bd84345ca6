/*
 * Trade kinds with a display name and a numeric code. toString returns the display name.
 */
package com.dalmevia.tradepublish.entity

/**
 * 交易类型
 */
enum class TradeType {
    COMPANY {
        override fun obtainName(): String = "公司"

        override fun obtainValue(): Int = 1
    },
    TRADEMARK {
        override fun obtainName(): String = "商标"

        override fun obtainValue(): Int = 2
    };

    abstract fun obtainName(): String

    abstract fun obtainValue(): Int

    override fun toString(): String = obtainName()

    companion object {

        fun typeOf(type: Int): TradeType {
            // Only 1 maps to COMPANY. 2 and any other value, such as 0, map to TRADEMARK.
            return if (type == 1) COMPANY else TRADEMARK
        }
    }
}
