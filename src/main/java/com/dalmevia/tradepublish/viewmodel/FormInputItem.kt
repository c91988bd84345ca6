/*
 * Describes a text-input form row whose value lives in a TextChangeListener, so setValue and user
 * typing share one text source. The row's input filters are rebuilt on every read from maxLength
 * and the filters added through addInitFilter.
 */
package com.dalmevia.tradepublish.viewmodel

import android.text.InputFilter

class FormInputItem(
    val name: String,
    val hint: String,
    val key: String
) : FormItem {
    override val kName: String
        get() = name
    override val kHint: String
        get() = hint
    val listener = TextChangeListener()
    override val kValue: String?
        get() = listener.text
    var inputUnit: String? = null
    fun setValue(value: String) {
        listener.setText(value)
    }

    var maxLength: Int = -1

    /**
     * 输入内容类型
     * 默认为文字
     */
    var inputType: Int = 1
    override val inputFilter: Array<InputFilter>
        get() {
            // A maxLength of -1 means no length limit; for example, maxLength 11 plus one added
            // filter gives [LengthFilter(11), that filter].
            val filters = ArrayList<InputFilter>()
            if (maxLength > 0)
                filters.add(InputFilter.LengthFilter(maxLength))
            filters.addAll(initFilter)
            return if (filters.isNotEmpty()) filters.toTypedArray() else arrayOf()
        }
    private val initFilter = ArrayList<InputFilter>()
    fun addInitFilter(filter: InputFilter) {
        initFilter.add(filter)
    }
    var enable: Boolean = true
}
