package com.lib.module_live.ui.fragment.video.viewmodel

/**
 * 联合类型
 */
sealed interface Union3<First, Second, Third> {

    // 链式操作
    fun continued(
        continuationFirst: (First) -> Unit,
        continuationSecond: (Second) -> Unit,
        continuationThird: (Third) -> Unit,
    )

    // 返回新值
    fun <R> join(
        mapFirst: (First) -> R,
        mapSecond: (Second) -> R,
        mapThird: (Third) -> R,
    ): R

}
