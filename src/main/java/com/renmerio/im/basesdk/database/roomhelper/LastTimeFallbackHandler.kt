package com.renmerio.im.basesdk.database.roomhelper

import kotlin.jvm.internal.Ref

internal class LastTimeFallbackHandler(
    private val onSuccess: (Long) -> Unit,
    private val lastTime: Ref.LongRef
) : (Throwable) -> Unit {
    // On a failed query, report the last known time instead of an error
    override fun invoke(it: Throwable) {
        // element is read at failure time, so later updates to lastTime are reported.
        onSuccess(lastTime.element)
    }
}
