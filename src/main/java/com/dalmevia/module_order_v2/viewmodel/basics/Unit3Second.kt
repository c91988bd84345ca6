/*
 * Holds the second alternative of Union3. continued passes the stored value only to the second
 * callback, and join returns what the second mapper makes of it; the other two are ignored.
 */
package com.dalmevia.module_order_v2.viewmodel.basics

internal class Unit3Second<First,Second,Third> (
    val value:Second
) : Union3<First,Second,Third>{
    override fun continued(
        continuationFirst: (First) -> Unit,
        continuationSecond: (Second) -> Unit,
        continuationThird: (Third) -> Unit
    ) {
        continuationSecond(value)
    }

    override fun <R> join(
        mapFirst: (First) -> R,
        mapSecond: (Second) -> R,
        mapThird: (Third) -> R
    ): R = mapSecond(value)
}
