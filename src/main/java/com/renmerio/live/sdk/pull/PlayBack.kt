/*
 * Plays a recorded broadcast full-screen in an activity. onCreate builds the AliPlayer and its
 * SurfaceView and wires the tap controls; load then fetches the studio detail for the intent's
 * "id" extra, and if playback is allowed, loadView attaches the surface, starts the URL and
 * installs the completion, rendering, seek bar and position listeners. The text of tv_show_info
 * doubles as the playback state ("暂 停", "播 放" or "重 播"), and every tap handler branches on it.
 * Center taps and the back key both need a second press before they act: the first press sets a
 * flag that a main-looper Handler clears after a delay.
 */
package com.renmerio.live.sdk.pull

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.lifecycle.lifecycleScope

import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.nativeclass.TrackInfo
import com.aliyun.player.source.UrlSource
import com.renmerio.cpsui.utils.CpsToastUtils
import com.renmerio.im_module.util.CpsLoadingHelper
import com.renmerio.live.sdk.R
import com.renmerio.live.sdk.kts.model.StudioFindDetailModel
import com.renmerio.live.sdk.kts.net.ModelHelper
import com.renmerio.live.sdk.kts.view.FontIconView
import com.altenex.chipsimsdk.utils.IMHeaderGlideUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.altenex.dggutil.LogUtils
import net.altenex.dggutil.ToastUtils

/**
 * Registered as the SurfaceView's holder callback in initAliPlayer, so the player's output surface
 * follows the view's surface lifecycle.
 */
class PlayBack : AppCompatActivity(), SurfaceHolder.Callback {

    private var mPlayer: AliPlayer? = null
    private var mSurfaceView: SurfaceView? = null
    /**
     * Whether playback should continue; onStopTrackingTouch reads it to decide whether to resume
     * after a drag.
     */
    private var isPlaying = false
    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch, so only drags reach the
     * player's seekTo.
     */
    private var isSeekBar = false
    /**
     * Holds the "id" extra that is sent to the detail request.
     */
    private var id_2 = ""
    /**
     * Whole seconds, set once rendering starts; it becomes the seek bar's max.
     */
    private var liveDuration = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) //使屏幕一直亮着
        setContentView(R.layout.activity_play_back)
        // The player and SurfaceView must exist before load runs, because loadView uses both
        // through safe calls that silently do nothing on null.
        initAliPlayer()
        initView()
        load()
    }

    private fun initView() {
        // Releases the player before finishing, so the later onDestroy calls hit a null player and
        // do nothing.
        findViewById<FontIconView?>(R.id.btn_close)?.setOnClickListener {
            mPlayer?.stop()
            mPlayer?.release()
            mPlayer = null
            finish()
        }

        // The overlay is only visible while paused or finished, so a tap on it resumes or replays
        // at once, with no double press.
        findViewById<LinearLayout?>(R.id.ll_show_loading)?.setOnClickListener {
            val string = findViewById<TextView?>(R.id.tv_show_info)?.text
            if (string == "播 放") {
                findViewById<LinearLayout?>(R.id.ll_show_loading)?.visibility =
                    View.GONE
                findViewById<ImageView?>(R.id.iv_show_img)?.setImageResource(R.mipmap.zanting_mian)
                findViewById<TextView?>(R.id.tv_show_info)?.text = "暂 停"
                isPlaying = true
                mPlayer?.start()
                isCanDo = false
            } else if (string == "重 播") {
                findViewById<LinearLayout?>(R.id.ll_show_loading)?.visibility =
                    View.GONE
                findViewById<ImageView?>(R.id.iv_show_img)?.setImageResource(R.mipmap.zanting_mian)
                findViewById<TextView?>(R.id.tv_show_info)?.text = "暂 停"
                // Replay seeks to 0 ms before start, because after completion the player sits at
                // the end.
                mPlayer?.seekTo(0, IPlayer.SeekMode.Accurate)
                mPlayer?.start()
                isPlaying = true
            }
        }

        // Double-tap toggle: the first tap only sets isCanDo and schedules its reset in 2000 ms. A
        // second tap inside that window pauses, resumes or replays, depending on the current
        // label, and then clears the flag.
        findViewById<FrameLayout?>(R.id.fl_center_click)
            ?.setOnClickListener {
                val string = findViewById<TextView?>(R.id.tv_show_info)?.text
                if (string == "暂 停") {
                    if (isCanDo) {
                        findViewById<LinearLayout?>(R.id.ll_show_loading)?.visibility =
                            View.VISIBLE
                        findViewById<ImageView?>(R.id.iv_show_img)?.setImageResource(R.mipmap.bofang_mian)
                        findViewById<TextView?>(R.id.tv_show_info)?.text = "播 放"
                        isPlaying = false
                        mPlayer?.pause()
                        isCanDo = false
                    } else {
                        isCanDo = true
                        // Message what 0 goes to onClickPressedHandler, which only clears isCanDo.
                        onClickPressedHandler.sendEmptyMessageDelayed(0, 2000)
                    }
                } else if (string == "播 放") {
                    if (isCanDo) {
                        findViewById<LinearLayout?>(R.id.ll_show_loading)?.visibility =
                            View.GONE
                        findViewById<ImageView?>(R.id.iv_show_img)?.setImageResource(R.mipmap.zanting_mian)
                        findViewById<TextView?>(R.id.tv_show_info)?.text = "暂 停"
                        isPlaying = true
                        mPlayer?.start()
                        isCanDo = false
                    } else {
                        isCanDo = true
                        onClickPressedHandler.sendEmptyMessageDelayed(0, 2000)
                    }
                } else if (string == "重 播") {
                    if (isCanDo) {
                        findViewById<LinearLayout?>(R.id.ll_show_loading)?.visibility =
                            View.GONE
                        findViewById<ImageView?>(R.id.iv_show_img)?.setImageResource(R.mipmap.zanting_mian)
                        findViewById<TextView?>(R.id.tv_show_info)?.text = "暂 停"
                        mPlayer?.seekTo(0, IPlayer.SeekMode.Accurate)
                        mPlayer?.start()
                        isPlaying = true
                        isCanDo = false
                    } else {
                        isCanDo = true
                        onClickPressedHandler.sendEmptyMessageDelayed(0, 2000)
                    }
                }
            }
        mSurfaceView?.setOnClickListener {
        }
    }

    /**
     * Runs on the main dispatcher, so finish and the view updates in loadView happen on the UI
     * thread while the suspended request waits.
     */
    private fun load() {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                CpsLoadingHelper.with().showLoading()
                id_2 = intent?.getStringExtra("id").toString()
                val model = ModelHelper.getInstance()
                    .getStudioFindDetailModel(id_2) as StudioFindDetailModel
                CpsLoadingHelper.with().dismiss()
                if (model.code == 200) {
                    // A playbackStatus of 0 closes the activity instead of playing.
                    if (model.data.playbackStatus == 0) {
                        CpsToastUtils.showWarning("视频已下架")
                        finish()
                    } else
                        loadView(model.data)
                } else {
                    CpsToastUtils.showWarning("直播间数据异常，将自动退出")
                    finish()
                }
            } catch (e: Exception) {
                CpsToastUtils.showError(e.message)
                CpsLoadingHelper.with().dismiss()
                ToastUtils.showLong(e.message)
            }
        }
    }

    private fun loadView(model: StudioFindDetailModel.DataDTO?) {
        LogUtils.i("==拉流==", model?.playbackUrl)
        // The surface must be in the layout for surfaceCreated to hand its Surface to the player.
        addSubView(mSurfaceView)

        val urlSource = UrlSource()
        urlSource.uri = model?.playbackUrl
        mPlayer?.setDataSource(
            urlSource
        )
        // setDataSource, prepare, then start: the source must be set before prepare.
        mPlayer?.prepare()
        mPlayer?.start()
        isPlaying = true
        findViewById<TextView?>(R.id.tv_show_info)?.text = "暂 停"
        // After completion, the overlay shows the replay icon and the "重 播" label, which the tap
        // handlers then treat as a replay request.
        mPlayer?.setOnCompletionListener(object : IPlayer.OnCompletionListener {
            override fun onCompletion() {
                isPlaying = false
                CpsToastUtils.showWarning("播放结束")
                findViewById<LinearLayout?>(R.id.ll_show_loading)?.visibility =
                    View.VISIBLE
                findViewById<ImageView?>(R.id.iv_show_img)?.setImageResource(R.drawable.icon_replay)
                findViewById<TextView?>(R.id.tv_show_info)?.text = "重 播"
                isPlaying = false
            }
        })
        //播放监听
        mPlayer?.setOnRenderingStartListener(object : IPlayer.OnRenderingStartListener {
            override fun onRenderingStart() {
                // getDuration is in milliseconds; for example, 5400000 gives 5400 s, shown as
                // 01:30:00 and used as the seek bar max.
                mPlayer?.getDuration()?.toInt()?.let {
                    liveDuration = it / 1000
                }
                findViewById<TextView?>(R.id.tv_etime)?.text =
                    generateTime(liveDuration)
                findViewById<AppCompatSeekBar?>(R.id.seek_bar)?.thumbOffset = 1
                findViewById<AppCompatSeekBar?>(R.id.seek_bar)?.max =
                    liveDuration
                findViewById<TextView?>(R.id.tv_stime)?.text = generateTime(0)


            }
        })
        // The returned track is only read here; nothing is done with it or its sample rate.
        val trackInfo = mPlayer?.currentTrack(TrackInfo.Type.TYPE_AUDIO)
        trackInfo?.audioSampleRate
        findViewById<AppCompatSeekBar?>(R.id.seek_bar)?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                //进度发生了变化
                if (isSeekBar) {
                    findViewById<TextView?>(R.id.tv_stime)?.text = generateTime(progress)
                    // Progress is in seconds and the player seeks in milliseconds; for example, 75
                    // becomes 75000.
                    mPlayer?.seekTo((progress * 1000).toLong(), IPlayer.SeekMode.Accurate)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                //开始拖动
                mPlayer?.pause()
                isSeekBar = true
                findViewById<LinearLayout?>(R.id.ll_show_time)?.visibility = View.VISIBLE
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                //拖动结束
                if (isPlaying) {
                    mPlayer?.start()
                    findViewById<LinearLayout?>(R.id.ll_show_loading)?.visibility =
                        View.GONE
                    findViewById<ImageView?>(R.id.iv_show_img)?.setImageResource(R.mipmap.zanting_mian)
                    findViewById<TextView?>(R.id.tv_show_info)?.text = "暂 停"
                }
                isSeekBar = false
                findViewById<LinearLayout?>(R.id.ll_show_time)?.visibility = View.GONE
            }
        })
        // 实现IPlayer.OnInfoListener接口
        mPlayer?.setOnInfoListener(object : IPlayer.OnInfoListener {
            override fun onInfo(info: InfoBean?) {
                info?.let {
                    // CurrentPosition reports milliseconds in its extra value; for example, 65432
                    // becomes 65, shown as 00:01:05 with the thumb at 65.
                    if (it.getCode() == InfoCode.CurrentPosition) {
                        val process = (it.getExtraValue() / 1000).toInt()
                        findViewById<TextView?>(R.id.tv_stime)?.text = generateTime(process)
                        findViewById<AppCompatSeekBar?>(R.id.seek_bar)?.progress = process

                    }
                }
            }
        })
        findViewById<TextView?>(R.id.tv_zb_name)?.text = model?.anchorName
        findViewById<TextView?>(R.id.tv_zb_zan)?.text =
            "${checkNum(model?.goodsCount ?: 0)}本场点赞"
        IMHeaderGlideUtil.load(
            this@PlayBack,
            model?.anchorPhoto,
            findViewById<TextView?>(R.id.tv_zb_name)?.text.toString(),
            12,
            findViewById(R.id.iv_zb_headpic)
        )
    }

    /**
     * Always formats hh:mm:ss with zero-padded hours; for example, 3725 gives 01:02:05 and 125
     * gives 00:02:05.
     */
    private fun generateTime(time: Int): String {
        val totalSeconds = time
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        return if (hours > 0) {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d:%02d", 0, minutes, seconds)
        }
    }

    private fun addSubView(mSurfaceView: View?) {
        val parent = mSurfaceView?.parent
        //从父容器中移除
        if (parent != null && parent is ViewGroup) {
            val surfaceParentInstead = parent
            surfaceParentInstead.removeView(mSurfaceView)
        }
        findViewById<FrameLayout?>(R.id.push_container)?.removeAllViews()
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The container was just cleared, so the surface becomes its only child, filling it.
        findViewById<FrameLayout?>(R.id.push_container)?.addView(mSurfaceView, 0, params)
        findViewById<FrameLayout?>(R.id.push_container)?.visibility = View.VISIBLE
    }

    private fun checkNum(count: Int): String {
        if (count > 9999) {
            val v = count / 10000.0
            // Divides by 10000.0 and keeps two decimals with the default locale; for example,
            // 10000 becomes "1.00W".
            return String.format("%.2f", v) + "W"
        } else
            return count.toString()

    }

    /**
     * The player renders only after it is given this Surface; this can happen after start, since
     * the view was added to the layout in loadView.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        mPlayer?.setSurface(holder.surface)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        mPlayer?.surfaceChanged()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Detaches the player from the surface before the Surface is torn down.
        mPlayer?.setSurface(null)
    }

    /**
     * The callback returns false, so Handler's own handleMessage also runs after the flag is
     * cleared.
     */
    @SuppressLint("HandlerLeak")
    private val onClickPressedHandler = Handler(
        Looper.getMainLooper(),
        object : Handler.Callback {
            override fun handleMessage(msg: Message): Boolean {
                isCanDo = false
                return false
            }
        }
    )

    /**
     * Cleared 3000 ms after the first back press, so the exit window closes.
     */
    @SuppressLint("HandlerLeak")
    private val backPressedHandler = Handler(
        Looper.getMainLooper(),
        object : Handler.Callback {
            override fun handleMessage(msg: Message): Boolean {
                isCanEx = false
                return false
            }
        }
    )
    /**
     * Set by the first center tap and cleared by onClickPressedHandler or by the action the second
     * tap performs.
     */
    private var isCanDo = false

    /**
     * Set by the first back press and read by the next one.
     */
    private var isCanEx = false


    private fun initAliPlayer() {
        // The null check keeps a second call from creating another player; if creation throws,
        // mPlayer and possibly mSurfaceView stay null, and the later safe calls skip them.
        if (mPlayer == null) {
            try {
                mPlayer = AliPlayerFactory.createAliPlayer(this)
                // 设置画面的填充模式，SCALE_ASPECT_FILL全屏幕裁剪填充
                mPlayer?.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL)
                //超时配置
                val config = mPlayer?.config
                // Network timeout of 5000 with 3 retries; the changed config is assigned back so
                // the player applies it.
                config?.mNetworkTimeout = 5000
                // 最大重试次数
                config?.mNetworkRetryCount = 3
                mPlayer?.config = config
                mSurfaceView = SurfaceView(this@PlayBack)
                //SurfaceView增加回调
                mSurfaceView?.holder?.addCallback(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * The first press warns and arms isCanEx; a second press within 3000 ms stops and releases the
     * player, then finishes.
     */
    override fun onBackPressed() {
        if (isCanEx) {
            mPlayer?.stop()
            mPlayer?.release()
            mPlayer = null
            finish()
        } else {
            CpsToastUtils.showWarning("再按一次退出回放")
            isCanEx = true
            backPressedHandler.sendEmptyMessageDelayed(0, 3000)
        }
    }

    override fun onDestroy() {
        // Also covers exits that skip the close button or back key; it is harmless when the player
        // was already released, since mPlayer is then null.
        mPlayer?.stop()
        mPlayer?.release()
        mPlayer = null
        super.onDestroy()
    }
}
