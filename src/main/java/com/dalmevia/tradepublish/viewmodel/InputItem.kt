/*
 * Models a form row built only through the input or selector factories: inputs are enabled and
 * have their own TextChangeListener, while selectors are disabled and have a tap callback instead.
 */
package com.dalmevia.tradepublish.viewmodel

import com.dalmevia.tradepublish.ValueCallback

class InputItem private constructor(
    private val type: Int,
    var enable: Boolean,
    private var value: String?,
    val name: String,
    val hint: String,
    val inputContent: TextChangeListener?,
    val onTap: ValueCallback<InputItem>?
) {

    companion object {
        private const val type_input = 0
        private const val type_selector = 1
        fun input(name: String, value: String?, hint: String): InputItem {
            return InputItem(type_input, true, value, name, hint, inputContent = TextChangeListener(), onTap = null)
        }

        fun selector(name: String, value: String?, hint: String, onTap: ValueCallback<InputItem>): InputItem {
            return InputItem(type_selector, false, value, name, hint, null, onTap)
        }
    }

    /**
     * Returns only the value given at creation or through setValue; text typed into inputContent
     * is not read here.
     */
    fun getValue(): String? = value

    fun setValue(value: String) {
        this.value = value
    }

    /**
     * 是否输入内容
     */
    val isInput: Boolean
        get() = type == type_input
    var inputUnit: String? = null
}
