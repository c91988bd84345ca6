/*
 * Wraps one push-streaming engine in a lazily created singleton. initLiveSDK sets the RTMP and
 * engine config, creates the engine, its beauty manager and a transparent render view, applies
 * saved skin smoothing and whitening levels, and registers the stats, status and network
 * callbacks. Callers then attach the view with addSubView, call startPreview and startPush, and
 * use the pause, resume, stop, mute and camera methods, which do nothing while the engine is null.
 * A network loss seen before a push, or reported by the engine, shows an error toast and posts
 * "网络断开" on the FrontAndBackMonitor channel. After onDestroy, initLiveSDK must run again before
 * the engine methods have any effect.
 */
package com.renmerio.live.sdk.kts.helper

import android.content.Context
import android.graphics.Outline
import android.graphics.PixelFormat
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import com.alivc.live.AliLiveBeautyManager
import com.alivc.live.AliLiveCallback
import com.alivc.live.AliLiveConfig
import com.alivc.live.AliLiveConstants
import com.alivc.live.AliLiveEngine
import com.alivc.live.AliLiveError
import com.alivc.live.AliLiveRTMPConfig
import com.alivc.live.AliLiveRenderView
import com.alivc.live.bean.AliLiveLocalVideoStats
import com.alivc.live.bean.AliLiveRemoteAudioStats
import com.alivc.live.bean.AliLiveRemoteVideoStats
import com.alivc.live.bean.AliLiveStats
import com.renmerio.cpsui.utils.CpsToastUtils
import com.renmerio.live.sdk.kts.net.ModelHelper
import com.renmerio.live.sdk.utils.BeautyManager
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.altenex.dggutil.LogUtils
import net.altenex.dggutil.NetworkUtils
import net.altenex.dggutil.SPUtils

//=======================阿里云推流相关======================
class LivePushSdkHelper private constructor() {
    /**
     * Passed as the first argument to every LogUtils.i call in the callbacks below.
     */
    val tag = "==推流=="
    /**
     * 阿里云推流相关成员变量
     */
    private var mAliLiveBeautyManager //美颜功能
            : AliLiveBeautyManager? = null
    /**
     * This is null until initLiveSDK runs and null again after onDestroy. Every public control
     * method checks it, so calls made outside that window are ignored.
     */
    private var mAliLiveEngine //推流
            : AliLiveEngine? = null
    /**
     * Created once per initLiveSDK from the engine. addSubView moves it between containers, and
     * startPreview draws into it.
     */
    private var mAliLiveRenderView //显示view
            : AliLiveRenderView? = null
    private var mAliLiveConfig: AliLiveConfig? = null
    private var mBeautyManager //美颜及美颜相关接口的封装类
            : BeautyManager? = null
    private var ctx: Context? = null
    /**
     * Starts as true, so the first initLiveSDK always runs the beauty block. Only onBeautyOpen
     * writes it, and it stores the value it was given.
     */
    private var isBeautyOpen = true
    /**
     * Holds the last value passed to setMute, even while the engine is null. The engine itself
     * only receives the value when it exists.
     */
    private var isMute = false

    val renderView: AliLiveRenderView?
        get() = mAliLiveRenderView

    //设置自定义View圆角
    fun setSurfaceViewCorner(radius: Float) {
        // The outline reads the view's current width and height whenever it is requested, so the
        // corners follow later resizes. For example, radius 16f on a 300x400 view gives a rect
        // from 0,0 to 300,400 with 16-pixel corners. This does nothing before initLiveSDK has
        // created the view.
        mAliLiveRenderView?.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        // Without clipping, the outline would only affect shadows. The transparent pixel format
        // set in initLiveSDK is what lets the rounded corners show through.
        mAliLiveRenderView?.clipToOutline = true
    }

    val aliLiveEngine: AliLiveEngine?
        get() = mAliLiveEngine

    /**
     * 初始化阿里云推流资源
     */
    fun initLiveSDK(ctx: Context) {
        this.ctx = ctx
        val rtmpConfig = AliLiveRTMPConfig()
        // The push starts at 1000 and adapts between the minimum of 600 and the target of 1500.
        rtmpConfig.videoInitBitrate = 1000 //初始码率
        rtmpConfig.videoTargetBitrate = 1500 //最大码率
        rtmpConfig.videoMinBitrate = 600 //最小码率
        mAliLiveConfig = AliLiveConfig(rtmpConfig)
        mAliLiveConfig?.videoFPS = 20     //默认的帧率
        mAliLiveConfig?.videoPushProfile =
            AliLiveConstants.AliLiveVideoPushProfile.AliLiveVideoProfile_540P    // 默认540P推流
        //关闭高清预览
        mAliLiveConfig?.enableHighDefPreview = false
        //设置 AccountId
        mAliLiveConfig?.accountId = "111260"
        //设置额外数据
        mAliLiveConfig?.extra = "aliyun-live-sdk"
        //开启自动聚焦
        mAliLiveConfig?.autoFocus = true
        // The beauty manager and the render view are both obtained from this engine through safe
        // calls. If create returns null, both stay null and the callbacks are skipped.
        mAliLiveEngine = AliLiveEngine.create(ctx, mAliLiveConfig)
        mAliLiveBeautyManager = mAliLiveEngine?.getBeautyManager()
        mBeautyManager = BeautyManager() //实例化美颜相关
        // This hands the engine's beauty manager to the wrapper, so slider changes sent through
        // onProgressChanged reach the engine.
        mBeautyManager?.setmAliLiveBeautyManager(mAliLiveBeautyManager)
        //创建阿里云显示view
        mAliLiveRenderView = mAliLiveEngine?.createRenderView(false)
        //设置透明格式, 使渲染view视频背景区域为透明, 实现View圆角
        mAliLiveRenderView?.holder?.setFormat(PixelFormat.TRANSPARENT)
        // startPreview applies this same auto render mode, mirroring only the front camera, again
        // before it starts the preview.
        mAliLiveEngine?.setPreviewMode(
            AliLiveConstants.AliLiveRenderMode.AliLiveRenderModeAuto,
            AliLiveConstants.AliLiveRenderMirrorMode.AliLiveRenderMirrorModeOnlyFront
        )

        // onBeautyOpen dereferences mAliLiveBeautyManager with !!, so this block requires the
        // engine to have returned a beauty manager.
        if (isBeautyOpen) {
            onBeautyOpen(isBeautyOpen)
            mAliLiveBeautyManager?.enable(AliLiveBeautyManager.EnableType.Basic)
            // The slider values are stored as ints from 0 to 100 in the "livesdk" preferences and
            // divided by 100 to get a 0 to 1 level. A missing key defaults to 60, giving 0.6. A
            // stored seekMopi of 45 gives 0.45.
            val preference: SPUtils = SPUtils.getInstance("livesdk")
//            美颜
            mAliLiveBeautyManager?.setBeautyParam(
                AliLiveBeautyManager.BeautyParam.SkinBuffing_SkinBuffing,
                preference.getInt("seekMopi", 60) / 100f
            )
            mAliLiveBeautyManager?.setBeautyParam(
                AliLiveBeautyManager.BeautyParam.SkinWhiting_SkinWhiting,
                preference.getInt("seekMeibai", 60) / 100f
            )
            // Runs after the two base parameters are set, handing the remaining parameters over to
            // the BeautyManager wrapper.
            mBeautyManager?.resumeParams()
        }
        // Registered last, because each registration needs the engine created above.
        setSdkCallback()
    }

    private fun onBeautyOpen(isOpen: Boolean) {
        isBeautyOpen = isOpen
        mAliLiveBeautyManager!!.enable(
            if (isOpen) AliLiveBeautyManager.EnableType.Basic else AliLiveBeautyManager.EnableType.Off
        )
    }

    /**
     * Detaches the render view from its current parent so it can be added to a new container.
     * Android throws if a view that still has a parent is added elsewhere. The view is returned
     * even when it is null.
     */
    private fun tryAddView(): AliLiveRenderView? {
        val view = renderView
        val parent = view?.getParent()
        if (parent != null) {
            if (parent is ViewGroup) {
                (parent as ViewGroup).removeView(view)
            }
        }
        return view
    }

    fun addSubView(flContainer: FrameLayout?) {
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // Every attach unmutes the audio, whatever setMute was called with before.
        setMute(false)
        // A null container still detaches the view from its old parent but adds it nowhere.
        flContainer?.addView(tryAddView(), lp)
    }


    /**
     * 开始推流
     */
    fun startPush(url: String = ModelHelper.instance.studioFindDetailModel.data.pushStreamUrl) {
        //联网状态才可以推流
        if (!NetworkUtils.isConnected()) {
            // The toast and event are posted and the push below is not launched with no
            // connection.
            ktxRunOnUi { CpsToastUtils.showError("当前网络已断开，请稍后重新尝试") }
            LiveEventBus.get<String>("FrontAndBackMonitor").post("网络断开")
            return
        }
        // The push runs in a GlobalScope coroutine, so startPush returns before the engine's
        // startPush is called. The outcome is reported through onLivePushStarted.
        GlobalScope.launch {
            mAliLiveEngine?.startPush(url)
        }
    }

    /**
     * 是否推流中
     */
    val isPublishing: Boolean
        get() = mAliLiveEngine != null && mAliLiveEngine!!.isPublishing

    /**
     * 音频是否静音
     */
    val mute: Boolean
        get() = isMute

    /**
     * 音频静音
     */
    fun setMute(mute: Boolean = true) {
        isMute = mute
        // isMute is updated first, so the mute getter reflects the request even when the engine
        // does not exist.
        if (mAliLiveEngine != null) {
            mAliLiveEngine!!.setMute(mute)
        }
    }

    fun pausePush() {
        if (mAliLiveEngine != null) {
            mAliLiveEngine!!.pausePush()
        }
    }

    fun stopPush() {
        if (mAliLiveEngine != null) {
            mAliLiveEngine!!.stopPush()
        }
    }

    fun resumePush() {
        if (mAliLiveEngine != null) {
            mAliLiveEngine!!.resumePush()
        }
    }

    /**
     * 销毁销毁阿里云推流资源
     */
    fun onDestroy() {
        // Teardown order: the beauty manager first, then the preview, then the push, then the
        // engine itself. Only the engine reference is cleared, which makes isPublishing false and
        // turns the control methods into no-ops.
        if (mAliLiveBeautyManager != null) {
            mAliLiveBeautyManager!!.destroy()
        }
        if (mAliLiveEngine != null) {
            mAliLiveEngine!!.stopPreview()
        }
        if (mAliLiveEngine != null) {
            mAliLiveEngine!!.stopPush()
        }
        if (mAliLiveEngine != null) {
            mAliLiveEngine!!.destroy()
        }
        mAliLiveEngine = null
    }

    fun switchCamera() {
        if (mAliLiveEngine != null) {
            mAliLiveEngine!!.switchCamera()
        }
    }

    fun startPreview() {
        if (mAliLiveEngine != null) {
            // The preview mode is set again before starting, then frames are drawn into the render
            // view created in initLiveSDK.
            mAliLiveEngine!!.setPreviewMode(
                AliLiveConstants.AliLiveRenderMode.AliLiveRenderModeAuto,
                AliLiveConstants.AliLiveRenderMirrorMode.AliLiveRenderMirrorModeOnlyFront
            )
        }
        if (mAliLiveEngine != null) {
            mAliLiveEngine!!.startPreview(mAliLiveRenderView)
        }
    }

    //美颜方法调用
    fun onProgressChanged(pageName: String, pageIndex: Int, message: String, position: Float) {
        // Forwards beauty slider changes to the wrapper. This does nothing before initLiveSDK has
        // created it.
        if (mBeautyManager != null) {
            mBeautyManager!!.onProgressChanged(pageName, pageIndex, message, position)
        }
    }

    /**
     * 设置阿里云回调
     */
    private fun setSdkCallback() {
        //统计阿里云SDK状态回调
        if (mAliLiveEngine != null) {
            // All four statistics callbacks are empty; they are registered but their data is not
            // used.
            mAliLiveEngine!!.setStatsCallback(object : AliLiveCallback.StatsCallback {
                override fun onLiveTotalStats(totalStats: AliLiveStats?) {}
                override fun onLiveLocalVideoStats(localVideoStats: AliLiveLocalVideoStats?) {}
                override fun onLiveRemoteVideoStats(remoteVideoStats: AliLiveRemoteVideoStats?) {}
                override fun onLiveRemoteAudioStats(remoteAudioStats: AliLiveRemoteAudioStats?) {}
            })
        }
        //阿里云SDK状态回调监听
        if (mAliLiveEngine != null) {
            // Every status event is only logged, and nothing here changes the helper's state.
            mAliLiveEngine!!.setStatusCallback(object : AliLiveCallback.StatusCallback {
                override fun onLiveSdkError(
                    engine: AliLiveEngine?,
                    aliLiveError: AliLiveError?
                ) {
                    LogUtils.i(tag, "状态监听器", "onLiveSdkError")
                }

                override fun onLiveSdkWarning(engine: AliLiveEngine?, i: Int) {
                    LogUtils.i(tag, "状态监听器", "onLiveSdkWarning")
                }

                override fun onPreviewStarted(engine: AliLiveEngine?) {
                    LogUtils.i(tag, "状态监听器", "onPreviewStarted")
                }

                override fun onPreviewStopped(engine: AliLiveEngine?) {
                    LogUtils.i(tag, "状态监听器", "onPreviewStopped")
                }

                override fun onFirstVideoFramePreviewed(engine: AliLiveEngine?) {
                    LogUtils.i(tag, "状态监听器", "onFirstVideoFramePreviewed")
                }

                override fun onLivePushStarted(engine: AliLiveEngine?) {
                    LogUtils.i(tag, "状态监听器", "onLivePushStarted")
                }

                override fun onLivePushStopped(engine: AliLiveEngine?) {
                    LogUtils.i(tag, "状态监听器", "onLivePushStopped")
                }

                override fun onAudioFocusChanged(i: Int) {}
                override fun onBGMStateChanged(
                    engine: AliLiveEngine?,
                    aliLiveAudioPlayingStateCode: AliLiveConstants.AliLiveAudioPlayingStateCode?,
                    aliLiveAudioPlayingErrorCode: AliLiveConstants.AliLiveAudioPlayingErrorCode?
                ) {
                }
            })
        }
        if (mAliLiveEngine != null) {
            mAliLiveEngine!!.setNetworkCallback(object : AliLiveCallback.NetworkCallback {
                override fun onNetworkStatusChange(status: AliLiveConstants.AliLiveNetworkStatus?) {
                    LogUtils.i(tag, "网络监听器", "onNetworkStatusChange>>" + status?.name)
                    // The status is matched by its enum name. A null status gives a null name, so
                    // it shows no toast and posts nothing.
                    if (status?.name == "AliLiveNetworkStatusNoNetwork") {
                        ktxRunOnUi { CpsToastUtils.showError("当前网络已断开，请稍后重新尝试") }
                        LiveEventBus.get<String>("FrontAndBackMonitor").post("网络断开")
                    }
                }

                // A poor network posts the same "网络断开" message as a lost connection, so listeners
                // cannot tell the two apart. Only the toast text differs.
                override fun onNetworkPoor() {
                    LogUtils.i(tag, "网络监听器", "onNetworkPoor")
                    ktxRunOnUi { CpsToastUtils.showError("当前网络状态不佳，请稍后重新尝试") }
                    LiveEventBus.get<String>("FrontAndBackMonitor").post("网络断开")
                }

                // Recovery and reconnect events are only logged; they post nothing on the event
                // channel.
                override fun onConnectRecovery() {
                    LogUtils.i(tag, "网络监听器", "onConnectRecovery")
                }

                override fun onReconnectStart() {
                    LogUtils.i(tag, "网络监听器", "onReconnectStart")
                }

                override fun onConnectionLost() {
                    LogUtils.i(tag, "网络监听器", "onConnectionLost")
                    ktxRunOnUi { CpsToastUtils.showError("当前网络已断开，请稍后重新尝试") }
                    LiveEventBus.get<String>("FrontAndBackMonitor").post("网络断开")
                }

                override fun onReconnectStatus(success: Boolean) {
                    LogUtils.i(tag, "网络监听器", "onReconnectStatus>>$success")
                }
            })
        }
    }

    /**
     * The SYNCHRONIZED lazy delegate creates the single helper on first access from any thread.
     * The JvmName annotation gives Java callers an instance() getter, and getInstance returns the
     * same object.
     */
    companion object {
        @get:JvmName("instance")
        val instance: LivePushSdkHelper by lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            { LivePushSdkHelper() })

        fun getInstance(): LivePushSdkHelper = instance
    }
}
