/*
 * Keeps the latest text of an input field. Once attached as a TextWatcher, it copies the content
 * into text after each change; text starts as null or as the constructor value.
 */
package com.renmerio.module_order.ui.fragment.viewmodel

import android.text.Editable
import android.text.TextWatcher

class TextChangeListener : TextWatcher {
    constructor(){}
    constructor(text:String){this.text=text}
    override fun afterTextChanged(s: Editable?) {
        text=s?.toString()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
    var text:String?=null
}
