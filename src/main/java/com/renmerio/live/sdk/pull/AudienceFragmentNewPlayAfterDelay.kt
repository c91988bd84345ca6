/*
 * Waits five seconds and then calls play, which is skipped if the coroutine is cancelled first.
 */
package com.renmerio.live.sdk.pull

import kotlinx.coroutines.delay

internal suspend fun AudienceFragmentNew.playAfterDelay() {
    delay(5000)
    play()
}
