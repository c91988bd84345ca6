// Stand-in for EasyFloat (com.lzf.easyfloat.interfaces.OnInvokeView): gets the float's layout view once it is built.
package com.lzf.easyfloat.interfaces

import android.view.View

fun interface OnInvokeView {
    fun invoke(view: View)
}
