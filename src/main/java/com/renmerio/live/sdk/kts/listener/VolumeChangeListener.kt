/*
 * Turns system volume broadcasts into music-stream volume callbacks. registerVolumeChangeListener
 * stores the callback and registers an inner receiver for the volume-changed action on the held
 * context. On each matching broadcast, the receiver reads the current music volume from
 * AudioManager and passes it to the callback. unregisterReceiver removes that receiver and should
 * be paired with registration before the context goes away.
 */
package com.renmerio.live.sdk.kts.listener

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager

@Suppress("DEPRECATION")
class VolumeChangeListener(context: Context) {

    var context: Context = context
    private var mVolumeChangeListener: OnVolumeChangeListener? = null
    private var mVolumeBroadCastReceiver: VolumeBroadCastReceiver? = null
    private var audioManager: AudioManager? = null


    /**
     * audioManager stays null if the service lookup does not return an AudioManager, and every
     * later volume read then reports -1.
     */
    init {
        // 得到audioManager的实例，该实例是用来控制播放音频的
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    }

    //注册广播的方法
    fun registerVolumeChangeListener(volumeChangeListener: OnVolumeChangeListener) {

        mVolumeChangeListener = volumeChangeListener

        mVolumeBroadCastReceiver = VolumeBroadCastReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(VOLUME_CHANGE_ACTION)
        mVolumeBroadCastReceiver?.let { context.registerReceiver(it, intentFilter) }

    }

    //注销广播的方法
    fun unregisterReceiver() {
        // The null check makes a repeated call, or a call before registering, do nothing instead
        // of making Android throw for an unknown receiver.
        if (mVolumeBroadCastReceiver != null) {
            context.unregisterReceiver(mVolumeBroadCastReceiver!!)
            mVolumeBroadCastReceiver = null
        }
    }

    inner class VolumeBroadCastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == VOLUME_CHANGE_ACTION && intent != null) {//媒体音量改变才通知

                // Broadcasts for other streams, and broadcasts without the extra (which then
                // defaults to -1), are ignored.
                if (intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) == AudioManager.STREAM_MUSIC) {
                    // 这里的value就是音量的大小，我们可以在这里根据得到的音量值去控制对应界面的一些变化
                    val value: Int = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: -1
                    // The value passed on is the absolute stream level, not the stream type, and
                    // it is -1 when audioManager is missing.
                    mVolumeChangeListener?.onVolume(value)
                }
            }
        }
    }

    interface OnVolumeChangeListener {
        fun onVolume(current: Int)
    }

    companion object {
        const val VOLUME_CHANGE_ACTION = "android.media.VOLUME_CHANGED_ACTION"
        const val EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE"
    }
}
