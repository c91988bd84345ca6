/*
 * Third case of Union3: both continued and join call mapThird with the stored value and never
 * invoke the other two callbacks.
 */
package com.renmerio.module_order.ui.entity

internal class Union3Third<First, Second, Third>(val value: Third): Union3<First, Second, Third> {
    override fun continued(
        mapFirst: (First) -> Unit,
        mapSecond: (Second) -> Unit,
        mapThird: (Third) -> Unit
    ) {
        mapThird(value)
    }

    override fun <R> join(
        mapFirst: (First) -> R,
        mapSecond: (Second) -> R,
        mapThird: (Third) -> R
    ): R {
        return mapThird(value)
    }
}
