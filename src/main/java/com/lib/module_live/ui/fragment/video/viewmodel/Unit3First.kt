/*
 * First case of Union3: it stores one First value, and continued and join each call only their
 * first callback with it, leaving the others unused.
 */
package com.lib.module_live.ui.fragment.video.viewmodel

class Unit3First<First, Second, Third>(val value: First) : Union3<First, Second, Third> {

    override fun continued(
        continuationFirst: (First) -> Unit,
        continuationSecond: (Second) -> Unit,
        continuationThird: (Third) -> Unit,
    ) {
        continuationFirst(value)
    }

    override fun <R> join(
        mapFirst: (First) -> R,
        mapSecond: (Second) -> R,
        mapThird: (Third) -> R,
    ): R {
        return mapFirst(value)
    }

}
