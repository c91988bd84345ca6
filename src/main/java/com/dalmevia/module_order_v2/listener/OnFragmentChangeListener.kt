/*
 * Defines a one-method callback interface whose implementers handle onReload calls.
 */
package com.dalmevia.module_order_v2.listener

interface OnFragmentChangeListener {
    fun onReload()
}
