/*
 * A one-method callback that receives a single value of type T.
 */
package com.dalmevia.tradepublish

interface ValueCallback<T> {
    fun call(value: T)
}
