/*
 * The third case of Union3: continued runs only continuationThird and join returns only mapThird's
 * result, both given the stored value.
 */
package com.dalmevia.tradepublish

class Unit3Third<First, Second, Third>(val value: Third) :
    Union3<First, Second, Third> {
    override fun continued(
        continuationFirst: (First) -> Unit,
        continuationSecond: (Second) -> Unit,
        continuationThird: (Third) -> Unit
    ) {
        continuationThird(value)
    }

    override fun <R> join(mapFirst: (First) -> R, mapSecond: (Second) -> R, mapThird: (Third) -> R): R {
        return mapThird(value)
    }

}
