/*
 * Holds one form field's settings and entered text, keeping value in step with edits and choices.
 */
package com.dalmevia.module_order_v2.viewmodel

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import java.io.Serializable

class InputContract(
    val id: String,//控件id
    val name: String,//标签名字
    val hint: String?,//提示文字
    val type: String,//view类型
    val isRequired: Boolean,
    private val maxLength: Int = 80,
    var value: String? = null//输入框 必填 最大长度 填入的内容 可选内容
) : Serializable {

    var checkList: List<String>? = null

    /**
     * Indices into checkList; setting them writes the chosen labels to value joined by ", ", e.g.
     * [0, 2] of ["A", "B", "C"] gives "A, C". Without a checkList the assignment is ignored.
     */
    var selected: ArrayList<Int>? = null
        set(value) {
            if (checkList == null) {
                return
            }
            this.value = value?.map {
                checkList!![it]
            }?.joinToString()
            field = value
        }

    /**
     * Not serialized, so isClick is false after deserialization.
     */
    @Transient
    var onTap: ((contract: InputContract) -> Unit)? = null

    val isClick: Boolean get() = onTap != null

    val isRadio: Boolean get() = this.type == "radio"

    val isCheckbox: Boolean get() = this.type == "checkbox"

    val filters: Array<InputFilter> get() = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))

    /**
     * Fixed at construction from type; other types give plain text.
     */
    val inputType = when (type) {
        "number", "currency" -> InputType.TYPE_CLASS_NUMBER
        "phone" -> InputType.TYPE_CLASS_PHONE
        else -> InputType.TYPE_CLASS_TEXT
    }

    val changeListener: TextWatcher = object : TextWatcher, Serializable {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        // Copies each edit back into value.
        override fun afterTextChanged(s: Editable?) {
            value = s?.toString()
        }

    }
}
