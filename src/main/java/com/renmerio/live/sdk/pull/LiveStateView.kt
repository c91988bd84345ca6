/*
 * Shows an overlay on a live-stream room whose spinner, messages, close button and host header
 * change with the state string passed to setViewByState. The host first calls setViewCallBack,
 * setId, isShow and setManger, because setViewByState reads those fields when a state arrives. For
 * the ended state, a coroutine on the activity's lifecycleScope fetches the room detail and stores
 * it in model. Viewers then see the viewer count, host header and a countdown that ends in a
 * callback. Managers see the start and end times with the total duration. A later click on the
 * header reads the stored model.
 */
package com.renmerio.live.sdk.pull

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.renmerio.cpsui.dialog.WarmDialog
import com.renmerio.live.sdk.R
import com.renmerio.live.sdk.kts.helper.ktxRunOnUi
import com.renmerio.live.sdk.kts.model.StudioFindDetailModel
import com.renmerio.live.sdk.kts.net.ModelHelper
import com.renmerio.live.sdk.kts.view.FontIconView
import com.renmerio.live.sdk.kts.view.ViewCallBack
import com.renmerio.live.sdk.router.LiveSdkService
import com.altenex.chipsimsdk.utils.IMHeaderGlideUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.altenex.dggutil.AppUtils

class LiveStateView : LinearLayout {

    /**
     * Kept from the constructor so the header click can launch on this activity's lifecycleScope.
     */
    private var activity: AppCompatActivity? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Both shorter constructors end here; the context must be an AppCompatActivity, and any other
     * context makes the cast throw ClassCastException.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        activity = context as AppCompatActivity
        initView(context as AppCompatActivity)
    }

    /**
     * Receives the action strings this view emits: "关闭直播" from the close button and "进入下次直播" when
     * the countdown finishes.
     */
    private var viewClick: ViewCallBack? = null
    private var liveId: String? = null
    /**
     * Set through isShow(); the countdown checks it before starting and on each tick, so setting
     * it false stops the countdown and suppresses the next-room callback.
     */
    private var isShow: Boolean = false
    /**
     * Non-null while the viewer fetch and countdown run; it keeps repeated "直播结束" states from
     * starting a second one.
     */
    private var downTimeJob: Job? = null
    /**
     * Filled only by the ended-state fetches; it stays null until then, and after a failed
     * request.
     */
    private var model: StudioFindDetailModel? = null
    /**
     * Chooses which of the two ended-state layouts setViewByState shows.
     */
    private var isManager: Boolean = false
    private fun initView(context: AppCompatActivity) {
        // Inflates with attachToRoot true, so the layout's views become children of this
        // LinearLayout and the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.stub_home_state_layout, this, true)
        findViewById<FontIconView>(R.id.imBtnClose).setOnClickListener {
            viewClick?.onViewClick("关闭直播")
        }
        // Captured by the click lambda, so it persists between clicks on the header.
        var lastClickTime = 0L
        findViewById<LinearLayout>(R.id.rl_head)?.setOnClickListener {
            val nowTime = System.currentTimeMillis()
            // A click less than one second after the previous one is ignored; every click,
            // accepted or not, updates lastClickTime, so steady tapping keeps being ignored.
            if (nowTime - lastClickTime > 1000) {
                // The package name is read on Dispatchers.IO and compared back on the
                // lifecycleScope, which is cancelled when the activity is destroyed.
                activity?.lifecycleScope?.launch {
                    withContext(Dispatchers.IO) {
                        AppUtils.getAppPackageName()
                    }.let {
                        // Only in the app with this package name does the header open anything:
                        // the routed service is cast to LiveSdkService and given the host's
                        // mchUserId, and when model or that id is null the coroutine returns
                        // without navigating.
                        if (it == "com.renmerio.cpscustomer") {
                            (ARouter.getInstance().build("/livesdk_interface/ToAnchorCenter")
                                .navigation() as LiveSdkService<*>).queryDictionary(
                                model?.data?.mchUserId ?: return@launch, "", "")
                        }
                    }
                }
            }
            lastClickTime = nowTime
        }
    }

    private fun warning(v: View) {
        WarmDialog.init(v.context, "提示", "是否确认退出直播？") {
            it.dismiss()
            viewClick?.onViewClick("关闭直播")
        }.show()
    }

    fun setViewCallBack(viewClick: ViewCallBack) {
        this.viewClick = viewClick
    }

    /**
     * The room id used by both ended-state fetches; when it is null they return before any request
     * and the texts keep their placeholders.
     */
    fun setId(id: String) {
        liveId = id
    }

    /**
     * Each known state sets the visibility of the overlay views itself, so states can arrive in
     * any order; an unknown string changes nothing, and only "直播结束" fetches data.
     */
    fun setViewByState(state: String) {
        Log.i("TAG", "直播状态" + state)
        when (state) {
            "暂停恢复直播" -> {
                // Hides the whole overlay, as the "直播中" case does, and resets the message texts.
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                findViewById<FontIconView>(R.id.imBtnClose).visibility = View.GONE
                findViewById<AppCompatTextView>(R.id.tv_msg1).visibility = View.GONE

                findViewById<LinearLayout>(R.id.llMsg).visibility = View.GONE
                findViewById<AppCompatTextView>(R.id.tv_msg3).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.container).visibility = View.GONE
                findViewById<LinearLayout>(R.id.rl_head).visibility = View.GONE
                findViewById<AppCompatTextView>(R.id.tv_msg1).text = "直播中"
                findViewById<AppCompatTextView>(R.id.tv_msg2).text = "正在直播中"
            }
            "加入房间失败" -> {
                //出来关闭按钮
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                // Failed join: the close button is shown as the way out, next to a not-yet-started
                // message.
                findViewById<FontIconView>(R.id.imBtnClose).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.tv_msg1).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llMsg).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.container).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.tv_msg3).visibility = View.GONE
                findViewById<LinearLayout>(R.id.rl_head).visibility = View.GONE
                findViewById<AppCompatTextView>(R.id.tv_msg1).text = "主播还未开播"
                findViewById<AppCompatTextView>(R.id.tv_msg2).text = "您可以先看看其他直播间哟"
            }
            "加入房间成功但主播还未推流" -> {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                findViewById<FontIconView>(R.id.imBtnClose).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.tv_msg1).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llMsg).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.container).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.rl_head).visibility = View.GONE
                findViewById<AppCompatTextView>(R.id.tv_msg3).visibility = View.GONE
                findViewById<AppCompatTextView>(R.id.tv_msg1).text = "直播马上开始"
                findViewById<AppCompatTextView>(R.id.tv_msg2).text = "主播正在准备中，精彩马上开始哟"
            }
            "刚进入直播间显示loading" -> {
                //显示loading
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                // Only the spinner inside the container shows; the message texts are left as the
                // previous state set them.
                findViewById<FontIconView>(R.id.imBtnClose).visibility = View.GONE
                findViewById<AppCompatTextView>(R.id.tv_msg1).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llMsg).visibility = View.GONE
                findViewById<AppCompatTextView>(R.id.tv_msg3).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.container).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.rl_head).visibility = View.GONE
            }
            "主播离开" -> {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                // Host away: unlike the failed-join case, the close button stays hidden.
                findViewById<FontIconView>(R.id.imBtnClose).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llMsg).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.container).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.rl_head).visibility = View.GONE
                findViewById<AppCompatTextView>(R.id.tv_msg1).text = "主播暂时离开"
                findViewById<AppCompatTextView>(R.id.tv_msg2).text = "休息片刻，更多精彩马上到来"
                findViewById<AppCompatTextView>(R.id.tv_msg1).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.tv_msg3).visibility = View.GONE
            }
            "直播结束" -> {

                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                findViewById<FontIconView>(R.id.imBtnClose).visibility = View.VISIBLE
                // Viewers get the count, host header and countdown; managers get the time range
                // and duration in the else branch.
                if (!isManager) {
                    findViewById<AppCompatTextView>(R.id.tv_msg1).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.llMsg).visibility = View.VISIBLE
                    findViewById<AppCompatTextView>(R.id.tv_msg3).visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.container).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.rl_head).visibility = View.VISIBLE
                    findViewById<AppCompatTextView>(R.id.tv_msg1).text = "直播已结束"
                    // Placeholder shown until the fetch below replaces it.
                    findViewById<AppCompatTextView>(R.id.tv_msg2).text = "本次累计观看人次0"

                    // Starts only when no job is running; the job clears itself at its end, and
                    // the completion handler below clears it too.
                    if (downTimeJob == null) {
                        try {
                            (context as? AppCompatActivity)?.let {
                                downTimeJob = it.lifecycleScope.launch {
                                    // A thrown request leaves model null, which leads to the
                                    // zero-count branch.
                                    model = try {
                                        ModelHelper.getInstance()
                                            .getStudioFindDetailModel(liveId ?: return@launch)
                                    } catch (e: Exception) {
                                        null
                                    }
                                    // The detail counts only with code 200 and non-null data.
                                    // Otherwise, a failed request included, the count shows "0".
                                    if (model?.code == 200 && model?.data != null) {
                                        model!!.data!!.apply {
                                            findViewById<AppCompatTextView>(R.id.tv_msg2).text =
                                                "本次累计观看人次"
                                            findViewById<AppCompatTextView>(R.id.tv_msg3).text =
                                                checkNum(viewCount)
                                            findViewById<AppCompatTextView>(R.id.tvAnchorName).text =
                                                anchorName ?: ""
                                            // Loads anchorPhoto into imageHead, passing the name
                                            // just set and the activity taken from let.
                                            IMHeaderGlideUtil.load(it, anchorPhoto, findViewById<AppCompatTextView>(R.id.tvAnchorName).text.toString(), 12, findViewById<AppCompatImageView>(R.id.imageHead))
                                        }
                                    } else {
                                        findViewById<AppCompatTextView>(R.id.tv_msg2).text = "本次累计观看人次"
                                        findViewById<AppCompatTextView>(R.id.tv_msg3).text =
                                            checkNum(0)
                                    }

                                    // If the overlay is no longer shown once the data arrives, the
                                    // job ends here without counting down.
                                    if (!isShow) {
                                        downTimeJob = null
                                        return@launch
                                    }
                                    // Thirteen seconds in 1000 ms steps; the label changes only
                                    // once 10000 or less is left, so it first reads "10S后进入下场直播"
                                    // after three silent seconds and last reads "0S后进入下场直播" at
                                    // thirteen.
                                    var time = 13000
                                    if (time > 0 && isShow) {
                                        do {
                                            delay(1000)
                                            time -= 1000
                                            if (time <= 10000) {
                                                findViewById<AppCompatTextView>(R.id.tv_msg1).text =
                                                    "${time / 1000}" + "S后进入下场直播"
                                            }
                                        } while (time > 0 && isShow)
                                    }
                                    // Fires only when the full countdown ran with isShow still
                                    // true; an early stop skips the next-room callback.
                                    if (isShow) {
                                        viewClick?.onViewClick("进入下次直播")
                                    }
                                    downTimeJob = null
                                }
                                // Clears the guard however the job ends, including cancellation
                                // with the activity's lifecycle. invokeOnCompletion on a job that
                                // has already finished runs the handler at once, and the identity
                                // check keeps a newer job from being cleared.
                                downTimeJob?.let { job ->
                                    job.invokeOnCompletion { if (downTimeJob === job) downTimeJob = null }
                                }
                            }
                        } catch (e: Exception) {
                            // If launching throws, the guard is reset so a later ended state can
                            // try again.
                            downTimeJob = null
                        }
                    }
                } else {
                    findViewById<AppCompatTextView>(R.id.tv_msg1).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.llMsg).visibility = View.VISIBLE
                    findViewById<AppCompatTextView>(R.id.tv_msg3).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.container).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.rl_head).visibility = View.GONE
                    findViewById<AppCompatTextView>(R.id.tv_msg1).text = "直播已结束"
                    // Blank until the fetch below fills in the times and duration.
                    findViewById<AppCompatTextView>(R.id.tv_msg2).text = ""
                    try {
                        (context as? AppCompatActivity)?.let {
                            // Unlike the viewer branch, this fetch is not kept in downTimeJob, so
                            // each "直播结束" call with isManager set starts another request.
                            it.lifecycleScope.launch {
                                model = try {
                                    ModelHelper.getInstance().getStudioFindDetailModel(liveId ?: return@launch)
                                } catch (e: Exception) {
                                    null
                                }
                                if (model?.code == 200 && model?.data != null) {
                                    model!!.data!!.apply {
                                        // getFmTime keeps the part after the first space of each
                                        // date string; for example, "day 10:30:00" gives
                                        // "10:30:00".
                                        var time = getFmTime(realStartDate)+"-"+getFmTime(realEndDate)
                                        // liveSlotDuration is split as seconds: 3725 gives 1 hour,
                                        // 2 minutes and 5 seconds, shown as "1时2分5 秒"; zero hours
                                        // drops the hour part, and zero minutes drops the minute
                                        // part as well.
                                        var hour = liveSlotDuration / 60 / 60
                                        var mimute = liveSlotDuration / 60 % 60
                                        var mimuteS = liveSlotDuration % 60
                                        findViewById<AppCompatTextView>(R.id.tv_msg2).ktxRunOnUi {
                                            this.text = if (hour>0){
                                                "$time  共 ${hour}时${mimute}分${mimuteS} 秒"
                                            }else if (mimute>0){
                                                "$time  共 ${mimute}分${mimuteS} 秒"
                                            }else{
                                                "$time  共 ${mimuteS} 秒"
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            "直播中" -> {
                //隐藏状态
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                // Live: the whole overlay is hidden so the stream shows through.
                findViewById<FontIconView>(R.id.imBtnClose).visibility = View.GONE
                findViewById<AppCompatTextView>(R.id.tv_msg1).visibility = View.GONE

                findViewById<LinearLayout>(R.id.llMsg).visibility = View.GONE
                findViewById<AppCompatTextView>(R.id.tv_msg3).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.container).visibility = View.GONE
                findViewById<LinearLayout>(R.id.rl_head).visibility = View.GONE
                findViewById<AppCompatTextView>(R.id.tv_msg1).text = "直播中"
                findViewById<AppCompatTextView>(R.id.tv_msg2).text = "正在直播中"
            }
            else -> {

            }
        }
    }
    private fun getFmTime(time:String):String{
        var s = "-"
        try {
            // A value without a space makes index 1 out of range; the exception is swallowed and
            // "-" is returned.
            s = time.split(" ")[1]
        }catch (e:Exception){
        }
        return s
    }
    /**
     * Values up to 9999 print as they are. Larger ones are divided by 10000 and printed with two
     * decimals plus "W": 10000 gives "1.00W" and 123456 gives "12.35W". The format uses the
     * default locale, so the decimal separator can be a comma.
     */
    fun checkNum(num: Int): String {
        return when {
            num > 9999 -> {
                val result = num / 10000.0
                val format = "%.2f".format(result)
                format + "W"
            }
            else -> {
                "$num"
            }
        }
    }


    /**
     * Read only by the countdown; it does not show or hide the view.
     */
    fun isShow(isShow: Boolean) {
        this.isShow = isShow
    }

    /**
     * Read only when "直播结束" arrives, so it must be set before that state to pick the right layout.
     */
    fun setManger(isManager: Boolean) {
        this.isManager = isManager
    }
}
