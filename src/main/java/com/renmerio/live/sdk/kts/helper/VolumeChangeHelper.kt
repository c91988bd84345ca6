/*
 * Logs music-stream volume changes as a score from 0 to 400. registerReceiver creates a
 * VolumeChangeListener on the given context and hands it a callback that scales and logs each
 * reported level. unregisterReceiver detaches that listener. Both are reached through the shared
 * lazy instance, so the same object that registered is the one that unregisters.
 */
package com.renmerio.live.sdk.kts.helper

import android.content.Context
import android.media.AudioManager
import com.renmerio.live.sdk.kts.listener.VolumeChangeListener
import net.altenex.dggutil.LogUtils

/**
 * 音量变化检测
 */
class VolumeChangeHelper private constructor(){
    private var col : VolumeChangeListener? = null

    private val tag = "==音量监听=="
    fun registerReceiver(ctx : Context) {
        // 将当前音量按最大音量换算到 0~400 的范围
        val getRv = {current : Int ->
            (400L * current / (ctx.getSystemService(Context.AUDIO_SERVICE) as AudioManager).getStreamMaxVolume(AudioManager.STREAM_MUSIC)).toInt()
        }

        col = VolumeChangeListener(ctx)
        col?.registerVolumeChangeListener(object : VolumeChangeListener.OnVolumeChangeListener{
            override fun onVolume(current: Int) {
                // With a max of 15, current 7 gives 186 and full volume gives 400.
                val rv = getRv(current)
                LogUtils.i(tag, "当前音量", "current:$current,rv:$rv")
            }
        })
    }

    fun unregisterReceiver(){
        // Does nothing before registerReceiver has run, since col is still null.
        col?.unregisterReceiver()
    }

    companion object{
        val instance : VolumeChangeHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED){
            VolumeChangeHelper()
        }
    }
}
