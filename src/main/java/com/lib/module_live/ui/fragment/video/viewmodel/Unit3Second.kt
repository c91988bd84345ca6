/*
 * Second case of Union3: it stores one Second value, and continued and join each call only their
 * second callback with it, leaving the others unused.
 */
package com.lib.module_live.ui.fragment.video.viewmodel

class Unit3Second<First, Second, Third>(val value: Second) : Union3<First, Second, Third> {

    override fun continued(
        continuationFirst: (First) -> Unit,
        continuationSecond: (Second) -> Unit,
        continuationThird: (Third) -> Unit,
    ) {
        continuationSecond(value)
    }

    override fun <R> join(
        mapFirst: (First) -> R,
        mapSecond: (Second) -> R,
        mapThird: (Third) -> R,
    ): R {
        return mapSecond(value)
    }
}
