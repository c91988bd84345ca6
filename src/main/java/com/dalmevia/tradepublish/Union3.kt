/*
 * A three-way union: a value is exactly one case, and continued runs or join maps through the
 * callback for that case only.
 */
package com.dalmevia.tradepublish

interface Union3<First, Second, Third> {
    fun continued(
        continuationFirst: (First) -> Unit,
        continuationSecond: (Second) -> Unit,
        continuationThird: (Third) -> Unit
    )

    fun <R> join(
        mapFirst: (First) -> R,
        mapSecond: (Second) -> R,
        mapThird: (Third) -> R
    ): R
}
