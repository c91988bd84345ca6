// Stand-in for EasyFloat (com.lzf.easyfloat.interfaces.OnDisplayHeight): the height a float may use for its
// placement and dragging.
package com.lzf.easyfloat.interfaces

import android.content.Context

fun interface OnDisplayHeight {
    fun getDisplayRealHeight(context: Context): Int
}
