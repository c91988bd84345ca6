/*
 * Three-case union; each implementation invokes only the callback that matches the case it holds.
 */
package com.renmerio.module_order.ui.entity

interface Union3<First, Second, Third> {
    fun continued(mapFirst: (First) -> Unit, mapSecond: (Second) -> Unit, mapThird: (Third) -> Unit): Unit
    fun <R> join(mapFirst: (First) -> R, mapSecond: (Second) -> R, mapThird: (Third) -> R): R
}
