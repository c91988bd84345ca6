/*
 * Wraps a Union3 of loading, data or error, built only through three factories, and delegates
 * continued and join to the wrapped variant. Callers therefore branch on state without building
 * variants directly.
 */
package com.dalmevia.module_order_v2.viewmodel.basics

class Unit3State<T> private constructor(
    private val value:Union3<Loading,T,Exception>
) : Union3<Loading,T,Exception> by value{
    companion object{
        fun <T> onLoading():Unit3State<T> = Unit3State(Unit3First(Loading()))
        fun <T> onData(data:T):Unit3State<T> = Unit3State(Unit3Second(data))
        fun <T> onError(exception: Exception): Unit3State<T> = Unit3State(Unit3Third(exception))
    }
}
