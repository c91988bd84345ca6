/*
 * Wraps a Union3 whose cases are Loading, a data value of T, or a RequestException. The private
 * constructor means instances come only from the companion factories. continued and join forward
 * to the wrapped case, so callers supply one handler per state.
 */
package com.lib.module_live.ui.fragment.video.viewmodel

import com.lib.module_live.ui.fragment.video.repository.RequestException

class Unit3DataState<T> private constructor(private val value: Union3<Loading, T, RequestException>) :
    Union3<Loading, T, RequestException> {

    override fun continued(
        continuationFirst: (Loading) -> Unit,
        continuationSecond: (T) -> Unit,
        continuationThird: (RequestException) -> Unit,
    ) {
        value.continued(continuationFirst, continuationSecond, continuationThird)
    }

    override fun <R> join(
        mapFirst: (Loading) -> R,
        mapSecond: (T) -> R,
        mapThird: (RequestException) -> R,
    ): R {
        return value.join(mapFirst, mapSecond, mapThird)
    }

    /**
     * Each factory builds the matching Unit3 case and wraps it.
     */
    companion object {
        fun <T> onLoading(): Unit3DataState<T> {
            return Unit3DataState(Unit3First(Loading()))
        }

        fun <T> onData(data: T): Unit3DataState<T> {
            return Unit3DataState(Unit3Second(data))
        }

        fun <T> onError(exception: RequestException): Unit3DataState<T> {
            return Unit3DataState(Unit3Third(exception))
        }
    }

}
