/*
 * Runs a four-second countdown overlay. show(status) stores the status, makes the view visible and
 * starts a timer; starting the timer first cancels any earlier one and then calls
 * LivePushSdkHelper's startPreview. Each one-second tick writes the whole seconds left into the
 * number text. When the count runs out, the frame is hidden and the registered callback gets the
 * text tag "倒计时结束" with the stored status, after which hide() stops the timer. Clicks on the frame
 * only show a toast.
 */
package com.renmerio.live.sdk.kts.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.renmerio.live.sdk.R
import com.renmerio.live.sdk.kts.helper.LivePushSdkHelper
import com.renmerio.live.sdk.kts.utils.setOnShakeProofClickListener

import net.altenex.dggutil.ToastUtils

/**
 * description: 倒计时
 */
class CountDownView : LinearLayout {

    private var viewClick: ViewCallBack? = null
    fun setViewCallBack(viewClick: ViewCallBack) {
        this.viewClick = viewClick
    }
    private var activity: AppCompatActivity? = null;
    private var countDownTimer: CountDownTimer?=null
    private val tag="CountDownView"
    val totalTime = 4000L;
    /**
     * Set by show() and handed back unchanged as the second argument of the end callback.
     */
    private var status:String?=null;

    constructor(context: Context) : super(context) {
        // Every constructor needs the context to be an AppCompatActivity; otherwise the cast here
        // or in initView throws ClassCastException.
        initView(context as AppCompatActivity)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context as AppCompatActivity)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context!!)
    }

    private fun initView(context: Context) {
        val viewRoot = LayoutInflater.from(context).inflate(R.layout.live_count_down_view, this, true)
        activity = viewRoot.context as AppCompatActivity;
        findViewById<FrameLayout>(R.id.fl_count_down).setOnShakeProofClickListener {
            ToastUtils.showShort("倒计时不能操作");
        }
    }

    private fun start() {
        // Cancelling first keeps a repeated show() from leaving two timers running that would both
        // report the end.
        cancel();
        LivePushSdkHelper.instance.startPreview();
        countDownTimer = object : CountDownTimer(totalTime, 1000) {

            override fun onFinish() {
                // Ticks on time end at a full second left, so no tick reports the end: it is
                // reported here then (a tick that came late with under a second left has hidden
                // the number already).
                if (findViewById<FrameLayout>(R.id.fl_count_down).visibility == View.VISIBLE) {
                    findViewById<FrameLayout>(R.id.fl_count_down).visibility = View.GONE
                    viewClick?.onViewClick("倒计时结束", status)
                }
                hide()
            }

            override fun onTick(millisUntilFinished: Long){

                val hours = millisUntilFinished / 1000 / 60 / 60  // 时
                val minutes = millisUntilFinished / 1000 / 60 % 60  // 分
                // Integer division truncates: 3999 ms left gives 3999 / 1000 = 3, so the number
                // shown is the whole seconds left. Hours and minutes stay 0 for a 4000 ms run and
                // are only logged.
                val seconds = millisUntilFinished / 1000 % 60       // 秒
                Log.d(tag, "倒计时>>${hours}小时${minutes}分${seconds}秒")
                if (seconds >= 1){
                    //倒计时更新
                    findViewById<TextView>(R.id.tv_fl_count_down).text=seconds.toString();
                    visibility=View.VISIBLE
                    findViewById<FrameLayout>(R.id.fl_count_down).visibility=View.VISIBLE
                }else{
                    //倒计时结束
                    Log.d(tag, ">>倒计时结束<<")
                    // Once the frame is GONE, onFinish does not report the end a second time.
                    findViewById<FrameLayout>(R.id.fl_count_down).visibility=View.GONE
                    viewClick?.onViewClick("倒计时结束",status)
                }

            }
        }
        countDownTimer?.start()
    }

    fun cancel() {
        countDownTimer?.cancel()
        // Dropping the reference lets the next start() build a fresh timer.
        countDownTimer=null
    }

    fun hide() {
        visibility = View.GONE;
        cancel();
    }

    fun isVisible(): Boolean {
        return visibility == View.VISIBLE;
    }

    fun show(status:String ){
        this.status=status
        visibility = View.VISIBLE;
        start()
    }
}
