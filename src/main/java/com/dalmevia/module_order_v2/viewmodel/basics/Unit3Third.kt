/*
 * Holds the third alternative of a three-way union: both operations ignore the first two callbacks
 * and pass the stored value to the third.
 */
package com.dalmevia.module_order_v2.viewmodel.basics

internal class Unit3Third<First, Second, Third>(val value: Third) : Union3<First, Second, Third> {

    override fun continued(
        continuationFirst: (First) -> Unit,
        continuationSecond: (Second) -> Unit,
        continuationThird: (Third) -> Unit
    ) = continuationThird(value)

    override fun <R> join(
        mapFirst: (First) -> R,
        mapSecond: (Second) -> R,
        mapThird: (Third) -> R
    ): R = mapThird(value)
}
