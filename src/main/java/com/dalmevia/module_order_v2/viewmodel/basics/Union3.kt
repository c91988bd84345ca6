/*
 * Describes a value of one of three types; continued runs a callback for it, and join maps it to a
 * common result.
 */
package com.dalmevia.module_order_v2.viewmodel.basics

interface Union3<First,Second,Third>{
    fun continued(
        continuationFirst:(First)->Unit,
        continuationSecond:(Second)->Unit,
        continuationThird:(Third)->Unit
    )

    fun <R> join(
        mapFirst:(First)->R,
        mapSecond:(Second)->R,
        mapThird:(Third)->R
    ):R
}
