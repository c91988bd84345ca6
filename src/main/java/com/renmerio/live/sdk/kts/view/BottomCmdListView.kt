/*
 * Renders the live-stream bottom control bar and turns taps on its buttons into string commands
 * sent to one ViewCallBack set through setViewCallBack. Pause and stop go through wSuspendWithNum,
 * which shows a confirm dialog with the audience count and then calls setBtnClick. setBtnClick
 * sets the play icon's tag to 1 and reports the action. A play tap while that tag is non-zero asks
 * to resume instead and runs tryLive. tryLive re-reads the studio detail and then either clears
 * the tag or finishes the activity.
 */
package com.renmerio.live.sdk.kts.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.renmerio.cpsui.dialog.WarmDialog
import com.renmerio.cpsui.utils.CpsToastUtils
import com.renmerio.im_module.util.CpsLoadingHelper
import com.renmerio.live.sdk.R
import com.renmerio.live.sdk.kts.MsgActivity
import com.renmerio.live.sdk.kts.model.StudioFindDetailModel
import com.renmerio.live.sdk.kts.net.ModelHelper
import com.renmerio.live.sdk.kts.utils.JumpUtils
import com.renmerio.live.sdk.kts.utils.setOnShakeProofClickListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.altenex.dggutil.ActivityUtils

class BottomCmdListView : LinearLayout {

    private var viewClick: ViewCallBack? = null
    private var activity: AppCompatActivity? = null
    /**
     * This starts at construction time, so a messages tap within 3000 ms of creating the view is
     * also throttled. After that it changes only inside the block passed to toFloatPage.
     */
    private var newsTime = System.currentTimeMillis()

    constructor(context: Context) : super(context) {
        initView(context as AppCompatActivity)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context as AppCompatActivity)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(ctx: Context) {
        // The inflated view's context is cast to AppCompatActivity, so any other context makes the
        // cast throw ClassCastException. The activity supplies the dialogs' host and the
        // lifecycleScope for the coroutines.
        val inflate = LayoutInflater.from(ctx).inflate(R.layout.live_bottom_cmd_list_view, this, true)
        val context = inflate.context
        if (context == null) {
            throw NullPointerException("null cannot be cast to non-null type androidx.appcompat.app.AppCompatActivity")
        } else {
            activity = context as AppCompatActivity
        }
        this.findViewById<FrameLayout>(R.id.fl_close).setOnShakeProofClickListener {
            wSuspendWithNum("停止")
        }
        this.findViewById<FrameLayout>(R.id.fl_more).setOnShakeProofClickListener {
            viewClick?.onViewClick("更多")
        }
        this.findViewById<FrameLayout>(R.id.fl_play).setOnShakeProofClickListener {
            val viewById = findViewById<FontIconView>(R.id.fiv_play)
            // setBtnClick sets tag 1 after a pause or stop, and tryLive sets tag 0 after resuming.
            // An unset (null) tag counts as not paused, so the first tap offers to pause.
            if (viewById.tag != null && viewById.tag != 0) {
                WarmDialog.init(activity, "提示", "确认恢复直播吗？", WarmDialog.ConfirmClickListener {
                    it.dismiss()
                    tryLive()
                }).show()
            } else {
                wSuspendWithNum()
            }
        }
        this.findViewById<FrameLayout>(R.id.fl_lianmai).setOnShakeProofClickListener {
            viewClick?.onViewClick("连麦申请")
        }
        this.findViewById<LinearLayout>(R.id.ll_say_sm).setOnShakeProofClickListener {
            viewClick?.onViewClick("打开键盘")
        }
        this.findViewById<FrameLayout>(R.id.fl_news).setOnShakeProofClickListener {
            val cTime = System.currentTimeMillis()
            // For example, a tap at newsTime + 2500 gives 2500 < 3000, so it only shows the
            // warning and does not open the page.
            if (cTime - newsTime < 3000) {
                CpsToastUtils.showWarning("您点击的太快了，请休息一下！")
                return@setOnShakeProofClickListener
            }
            JumpUtils.instance.toFloatPage(activity!!) {
                newsTime = cTime
                viewClick?.onViewClick("隐藏消息提醒")
                val itent = Intent(activity, MsgActivity::class.java)
                itent.putExtra("type", 0)
                ActivityUtils.startActivity(itent)
            }
        }
        this.findViewById<LinearLayout>(R.id.ll_root).setOnShakeProofClickListener {
            // consumes clicks on the bar itself
        }
    }

    private fun tryLive() {
        activity?.lifecycleScope?.launch(Dispatchers.Main) {
            try {
                CpsLoadingHelper.with().showLoading()
                // The id comes from the cached studioFindDetailModel, and the result is a fresh
                // model for that same studio.
                val model: StudioFindDetailModel = ModelHelper.instance
                    .getStudioFindDetailModel(ModelHelper.instance.studioFindDetailModel.data.id, false)
                CpsLoadingHelper.with().dismiss()
                val data: StudioFindDetailModel.DataDTO? = model.data
                if (model.code == 200 && data != null) {
                    // Only status 5 with isStudioPause set can resume. Any other state of a valid
                    // response means the broadcast is over, so the activity is closed.
                    if (data.status == 5 && data.isStudioPause) {
                        findViewById<FontIconView>(R.id.fiv_play).tag = 0
                        findViewById<FontIconView>(R.id.fiv_play).setIconFontColor(R.string.fiv_zt)
                        viewClick?.onViewClick("继续直播")
                        return@launch
                    } else {
                        CpsToastUtils.showWarning("直播已结束")
                        activity?.finish()
                        return@launch
                    }
                }
                // This is reached only when code is not 200 or data is null.
                CpsToastUtils.showWarning(model.message)
            } catch (e: Exception) {
                // Loading is dismissed here as well because a failing fetch skips the dismiss
                // above.
                CpsLoadingHelper.with().dismiss()
                CpsToastUtils.showWarning(e.message)
            }
        }
    }

    /**
     * 设置按钮点击并回调
     */
    fun setBtnClick(ts: String, vcb: Boolean = true) {
        // Tag 1 sends the next play tap down the resume path. Unless vcb is false, ts is reported
        // with "直播" appended, so "暂停" gives "暂停直播" and "停止" gives "停止直播".
        val viewById = findViewById<FontIconView>(R.id.fiv_play)
        viewById.tag = 1
        findViewById<FontIconView>(R.id.fiv_play).setIconFontColor(R.string.fiv_bf)
        if (vcb) {
            viewClick?.onViewClick(ts + "直播")
        }
    }

    private fun getAudienceCount(): Int {
        return try {
            // If topUserText is null, the safe call yields null and its toString is "null". toInt
            // then throws and the count becomes 0, while the text "12" gives 12.
            ModelHelper.instance.topUserText?.text.toString().toInt()
        } catch (e: Exception) {
            0
        }
    }

    private fun wSuspendWithNum(ts: String = "暂停") {
        activity?.lifecycleScope?.launch(Dispatchers.Main) {
            try {
                // The bar is made visible before the dialog opens, even if hide had been called.
                this@BottomCmdListView.visibility = View.VISIBLE
                // The count is read twice, once to pick the message and once to put it in the
                // text. Both confirm buttons call setBtnClick with the same ts.
                if (getAudienceCount() > 0) {
                    WarmDialog.init(activity, "提示", "有 ${getAudienceCount()} 人正在观看你的直播，\n确认${ts}直播吗？",
                        WarmDialog.ConfirmClickListener {
                            it.dismiss()
                            setBtnClick(ts)
                        }).show()
                } else {
                    WarmDialog.init(activity, "提示", "观众正在赶来，确认${ts}直播吗？",
                        WarmDialog.ConfirmClickListener {
                            it.dismiss()
                            setBtnClick(ts)
                        }).show()
                }
            } catch (e: Exception) {
                CpsLoadingHelper.with().dismiss()
                CpsToastUtils.showError(e.message)
            }
        }
    }

    fun setViewCallBack(viewClick: ViewCallBack) {
        this.viewClick = viewClick
    }

    fun hide() {
        visibility = View.GONE
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun showRedMsg(show: Boolean = true) {
        findViewById<TextView>(R.id.tv_red_msg).visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showRedLianmai(show: Boolean = true) {
        findViewById<TextView>(R.id.tv_red_lianmai).visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * INVISIBLE and GONE both return false.
     */
    fun isVisible(): Boolean = visibility == VISIBLE
}
