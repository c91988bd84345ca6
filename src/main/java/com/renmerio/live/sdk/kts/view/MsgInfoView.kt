/*
 * A status overlay for the live stream that shows one of three states: cancelled, stopped with the
 * total duration, or paused with an elapsed counter that ticks. The paused state starts a Timer
 * that fires once per second on a background thread, computes the time since the pause began and
 * posts the text to the UI thread through ktxRunOnUi. pausedAt stores the pause start, so
 * detaching from the window cancels the timer and reattaching restarts it from the same moment.
 * hide clears both fields, so a hidden overlay does not resume.
 */
package com.renmerio.live.sdk.kts.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.renmerio.live.sdk.R
import com.renmerio.live.sdk.kts.helper.ktxRunOnUi
import com.renmerio.live.sdk.kts.utils.setOnShakeProofClickListener
import com.renmerio.live.sdk.kts.utils.times
import java.util.Timer
import kotlin.concurrent.fixedRateTimer

/**
 * description ：信息提示view
 */
class MsgInfoView : LinearLayout {

    private var activity: AppCompatActivity? = null

    // callback
    private var viewClick: ViewCallBack? = null

    // 暂停计时 timer
    private var timer: Timer? = null

    // 暂停开始时间，view 重新 attach 时用于恢复计时
    private var pausedAt: Long? = null

    constructor(context: Context) : super(context) {
        initView(context as AppCompatActivity)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context as AppCompatActivity)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        val rootView = LayoutInflater.from(context).inflate(
            R.layout.live_msg_info_view,
            this,
            true
        )
        activity = rootView.context as AppCompatActivity
        // root
        findViewById<LinearLayout>(R.id.ll_root).setOnShakeProofClickListener {
            // A tap does not hide the overlay itself. It only asks the host to do so through the
            // callback.
            viewClick?.onViewClick("隐藏弹框")
        }
    }

    fun setViewCallBack(viewClick: ViewCallBack) {
        this.viewClick = viewClick
    }

    fun hide() {
        visibility = View.GONE
        stopTimer()
    }

    // 直播取消
    fun showCancel() {
        visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_title).text = "直播已取消"
        // A cancelled stream has no duration, so the info line is removed.
        findViewById<TextView>(R.id.tv_info).visibility = View.GONE
    }

    // 直播停止
    fun showStop(liveSlotDuration: Long) {
        visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_title).text = "直播已停止"
        findViewById<TextView>(R.id.tv_info).apply {
            text = "直播时长 ${times(liveSlotDuration)}"
            visibility = View.VISIBLE
        }
    }


    // 直播暂停
    fun showPause(pauseTime: Long) {
        visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_title).text = "直播已暂停"
        findViewById<TextView>(R.id.tv_info).visibility = View.VISIBLE
        // Every call replaces any running timer, so calling this again with a new start time
        // resets the counter.
        startTimer(pauseTime)
    }

    private fun startTimer(pauseTime: Long) {
        // This call cancels any previous timer so that only one timer writes to tv_info. It also
        // clears pausedAt, which is set again on the next line.
        stopTimer()
        pausedAt = pauseTime
        // The first tick runs at once (delay 0) and later ticks run every 1000 ms on the timer's
        // own thread. That is why each text update must be posted to the UI thread.
        timer = fixedRateTimer("", false, 0L, 1000L) {
            val now = System.currentTimeMillis()
            // If the device clock reads earlier than the pause start, the elapsed time would be
            // negative, so the overlay shows a prompt to correct the phone time.
            if (now < pauseTime) {
                findViewById<TextView>(R.id.tv_info).ktxRunOnUi {
                    text = "已暂停 请校准手机时间"
                }
            } else {
                // For example, pauseTime 1_000_000 and now 1_065_000 give duration 65_000 ms,
                // which is passed to times for display.
                val duration = now - pauseTime
                findViewById<TextView>(R.id.tv_info).ktxRunOnUi {
                    text = "已暂停 ${times(duration)}"
                }
            }
        }
    }

    private fun stopTimer() {
        timer?.cancel()
        timer = null
        // Clearing pausedAt stops onAttachedToWindow from restarting the counter after hide.
        pausedAt = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val start = pausedAt
        // The counter restarts only when a pause is still pending and no timer is running.
        if (timer == null && start != null) {
            startTimer(start)
        }
    }

    override fun onDetachedFromWindow() {
        // Unlike stopTimer, this keeps pausedAt, so the next attach resumes the counter.
        timer?.cancel()
        timer = null
        super.onDetachedFromWindow()
    }

    fun isVisible(): Boolean = visibility == View.VISIBLE

}
