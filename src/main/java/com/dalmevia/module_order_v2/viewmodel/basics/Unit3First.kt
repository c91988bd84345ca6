/*
 * Holds the first alternative of Union3. continued passes the stored value only to the first
 * callback, and join returns what the first mapper makes of it; the other two are ignored.
 */
package com.dalmevia.module_order_v2.viewmodel.basics

internal class Unit3First<First,Second,Third> (
    val value:First
) : Union3<First,Second,Third>{
    override fun continued(
        continuationFirst: (First) -> Unit,
        continuationSecond: (Second) -> Unit,
        continuationThird: (Third) -> Unit
    ) {
        continuationFirst(value)
    }

    override fun <R> join(
        mapFirst: (First) -> R,
        mapSecond: (Second) -> R,
        mapThird: (Third) -> R
    ): R = mapFirst(value)
}
