/*
 * Describes a tap-to-choose form row whose displayed value comes from a chosen name or a
 * TradeFieldItem, with no input filters.
 */
package com.dalmevia.tradepublish.viewmodel

import android.text.InputFilter
import com.dalmevia.tradepublish.entity.TradeFieldItem

class FormSelectorItem(
    val name: String,
    val hint: String,
    val onTap: (FormSelectorItem) -> Unit
) : FormItem {
    override val kName: String
        get() = name
    override val kHint: String
        get() = hint
    private var valueName: String? = null
    var fieldItem: TradeFieldItem? = null
        private set

    fun setValueName(value: String) {
        valueName = value
    }

    fun setFieldItem(value: TradeFieldItem) {
        fieldItem = value
    }

    override val kValue: String?
        get() {
            // Falls back from valueName to fieldValueCn to fieldValue, skipping null or empty
            // values; for example, an empty name, a null fieldValueCn and a fieldValue of "A" give
            // "A".
            var value = valueName
            if (value.isNullOrEmpty()) {
                value = fieldItem?.fieldValueCn
            }
            if (value.isNullOrEmpty()) {
                value = fieldItem?.fieldValue
            }
            return value
        }
    override val inputFilter: Array<InputFilter>
        get() = arrayOf()
}
