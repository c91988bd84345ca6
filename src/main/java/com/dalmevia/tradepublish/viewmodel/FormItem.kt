/*
 * The read-only label, value, hint and input filters that form rows share.
 */
package com.dalmevia.tradepublish.viewmodel

import android.text.InputFilter

interface FormItem {
    val kName: String
    val kValue: String?
    val kHint: String
    val inputFilter: Array<InputFilter>
}
