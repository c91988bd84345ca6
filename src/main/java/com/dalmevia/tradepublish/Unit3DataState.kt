/*
 * Wraps one of three Union3 cases (loading, data of type T, or a RequestException) and delegates
 * both visitor methods to it. The private constructor means values come only from the three
 * factories. For example, onError(e).join({ 0 }, { 1 }, { 2 }) returns 2.
 */
package com.dalmevia.tradepublish

import com.dalmevia.tradepublish.repository.RequestException

class Unit3DataState<T> private constructor(private val value: Union3<Loading, T, RequestException>) :
    Union3<Loading, T, RequestException> {

    companion object {
        /**
         * Each call makes a new Loading, since Loading holds no state.
         */
        fun <T> onLoading() = Unit3DataState<T>(Unit3First(Loading()))
        fun <T> onData(data: T) =
            Unit3DataState<T>(
                Unit3Second(data)
            )

        fun <T> onError(exception: RequestException) =
            Unit3DataState<T>(
                Unit3Third(exception)
            )
    }

    override fun continued(
        continuationFirst: (Loading) -> Unit,
        continuationSecond: (T) -> Unit,
        continuationThird: (RequestException) -> Unit
    ) {
        value.continued(continuationFirst, continuationSecond, continuationThird)
    }

    override fun <R> join(
        mapFirst: (Loading) -> R,
        mapSecond: (T) -> R,
        mapThird: (RequestException) -> R
    ): R {
        return value.join(mapFirst, mapSecond, mapThird)
    }
}
