package com.renmerio.live.sdk.pull

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import kotlinx.coroutines.launch

/**
 * 播放错误监听器
 */
class PlayerErrorListener(private val fragment: AudienceFragmentNew) : IPlayer.OnErrorListener {

    override fun onError(info: ErrorInfo) {
        Log.i("TAG", "播放出错${info.code}")
        // Errors that arrive while the fragment is hidden are only logged, never retried.
        if (!fragment.isShow) return
        fragment.lifecycleScope.launch {
            fragment.retryAfterError(this@PlayerErrorListener)
        }
    }

}

/**
 * Retries playback of the same stream after an error; the listener stays set on the player.
 */
internal suspend fun AudienceFragmentNew.retryAfterError(listener: IPlayer.OnErrorListener) = playAfterDelay()
