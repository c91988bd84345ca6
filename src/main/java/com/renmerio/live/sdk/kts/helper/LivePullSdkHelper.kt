/*
 * Plays a stream URL through one AliPlayer held by a lazily built, process-wide singleton.
 * initPlayer releases any earlier player, creates a new one that starts itself once prepared and
 * stops on error, then prepares the URL. addCallback ties a SurfaceView's surface lifecycle to
 * whichever player is current when each callback fires. The pause, start and lifecycle methods
 * forward to that player and do nothing while none exists.
 */
package com.renmerio.live.sdk.kts.helper

import android.content.Context
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import net.altenex.dggutil.LogUtils

class LivePullSdkHelper private constructor(){
    companion object {
        /**
         * SYNCHRONIZED mode means concurrent first accesses build only one instance.
         */
        val instance: LivePullSdkHelper by lazy (mode= LazyThreadSafetyMode.SYNCHRONIZED){  LivePullSdkHelper() }
    }

    private val tag = "==拉流=="
    private var ctx: Context? = null
    private var isPlaying = false
    var mAliPlayer: AliPlayer? = null

    fun initPlayer(url: String, ctx: Context) {
        this.ctx = ctx
        // Each call releases any player held in mAliPlayer, then creates a new one in its place.
        onDestroy()
        mAliPlayer = AliPlayerFactory.createAliPlayer(ctx)
        mAliPlayer?.run {
            // With autoplay off, playback starts from the prepared listener's start() call rather
            // than on its own.
            setAutoPlay(false)
            setLoop(false)
            scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FILL
            setOnErrorListener { mAliPlayer?.stop() }
            setOnPreparedListener {
                this@LivePullSdkHelper.isPlaying = true
                mAliPlayer?.start()
            }
        }
        val source = UrlSource()
        source.setUri(url)
        mAliPlayer?.setDataSource(source)
        mAliPlayer?.prepare()
        LogUtils.i(tag, "拉流地址", url)
    }


    private fun callBack(): SurfaceHolder.Callback {
        // Each callback reads mAliPlayer when it fires, so a player created after addCallback
        // still gets the surface; surfaceDestroyed detaches it so the player holds no dead
        // surface.
        return object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                mAliPlayer?.setSurface(holder.surface)
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                mAliPlayer?.surfaceChanged()
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                mAliPlayer?.setSurface(null)
            }
        }
    }

    fun addCallback(view: SurfaceView) {
        view.holder.addCallback(callBack())
    }

    fun pause(){
        mAliPlayer?.pause()
    }

    fun start(){
        mAliPlayer?.start()
    }

    /**
     * Stops before detaching and releasing, and nulling the field makes every later call a no-op
     * until initPlayer runs again.
     */
    fun onDestroy(){
        mAliPlayer?.stop()
        mAliPlayer?.setSurface(null)
        mAliPlayer?.release()
        mAliPlayer = null
    }

    fun onPause(){
        mAliPlayer?.pause()
    }

    fun onResume(){
        mAliPlayer?.start()
    }
}
