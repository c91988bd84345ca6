/*
 * First case of Union3: both continued and join call mapFirst with the stored value and never
 * invoke the other two callbacks.
 */
package com.renmerio.module_order.ui.entity

internal class Union3First<First, Second, Third>(val value: First): Union3<First, Second, Third> {
    override fun continued(
        mapFirst: (First) -> Unit,
        mapSecond: (Second) -> Unit,
        mapThird: (Third) -> Unit
    ) {
        mapFirst(value)
    }

    override fun <R> join(
        mapFirst: (First) -> R,
        mapSecond: (Second) -> R,
        mapThird: (Third) -> R
    ): R {
        return mapFirst(value)
    }
}
