/*
 * The second case of Union3: continued runs only continuationSecond and join returns only
 * mapSecond's result, both given the stored value.
 */
package com.dalmevia.tradepublish

class Unit3Second<First, Second, Third>(val value: Second) :
    Union3<First, Second, Third> {
    override fun continued(
        continuationFirst: (First) -> Unit,
        continuationSecond: (Second) -> Unit,
        continuationThird: (Third) -> Unit
    ) {
        continuationSecond(value)
    }

    override fun <R> join(mapFirst: (First) -> R, mapSecond: (Second) -> R, mapThird: (Third) -> R): R {
        return mapSecond(value)
    }

}
