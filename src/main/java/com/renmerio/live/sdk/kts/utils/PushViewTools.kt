/*
 * Holds one lazily created instance, built once under synchronization; it has no other members.
 */
package com.renmerio.live.sdk.kts.utils

import kotlin.LazyThreadSafetyMode

class PushViewTools private constructor() {
    companion object {
        val instance: PushViewTools by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { PushViewTools() }
    }
}
