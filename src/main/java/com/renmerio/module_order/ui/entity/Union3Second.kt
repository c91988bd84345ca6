/*
 * Second case of Union3: both continued and join call mapSecond with the stored value and never
 * invoke the other two callbacks.
 */
package com.renmerio.module_order.ui.entity

internal class Union3Second<First, Second, Third>(val value: Second): Union3<First, Second, Third> {
    override fun continued(
        mapFirst: (First) -> Unit,
        mapSecond: (Second) -> Unit,
        mapThird: (Third) -> Unit
    ) {
        mapSecond(value)
    }

    override fun <R> join(
        mapFirst: (First) -> R,
        mapSecond: (Second) -> R,
        mapThird: (Third) -> R
    ): R {
        return mapSecond(value)
    }
}
