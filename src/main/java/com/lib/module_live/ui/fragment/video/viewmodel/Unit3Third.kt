/*
 * Third case of Union3: it stores one Third value, and continued and join each call only their
 * third callback with it, leaving the others unused.
 */
package com.lib.module_live.ui.fragment.video.viewmodel

class Unit3Third<First, Second, Third>(val value: Third) : Union3<First, Second, Third> {

    override fun continued(
        continuationFirst: (First) -> Unit,
        continuationSecond: (Second) -> Unit,
        continuationThird: (Third) -> Unit,
    ) {
        continuationThird(value)
    }

    override fun <R> join(
        mapFirst: (First) -> R,
        mapSecond: (Second) -> R,
        mapThird: (Third) -> R,
    ): R {
        return mapThird(value)
    }

}
