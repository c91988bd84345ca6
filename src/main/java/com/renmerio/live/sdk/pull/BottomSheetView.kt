/*
 * Popup panel for requesting or ending a mic link, inflated once and driven by three mode setters.
 * setNormal shows the video and voice choices, setCancel shows only the cancel-request button and
 * setBreak shows only the disconnect button. The host picks a mode and receives the user's choice
 * as a text tag through the registered ViewCallBack. Video and voice choices hide the panel and
 * report at once, while cancel and disconnect wait for a confirmation dialog.
 */
package com.renmerio.live.sdk.pull

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.renmerio.cpsui.dialog.WarmDialog
import com.renmerio.live.sdk.R
import com.renmerio.live.sdk.kts.view.ViewCallBack

class BottomSheetView : LinearLayout {
    private var viewClick: ViewCallBack? = null
    private var activity: AppCompatActivity? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The context must be an AppCompatActivity, or this cast throws ClassCastException.
        initView(context as AppCompatActivity)
    }

    constructor(context: Context) : super(context) {
        initView(context as AppCompatActivity)
    }


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        activity = context as AppCompatActivity;
        initView(context)
    }


    private fun initView(context: AppCompatActivity) {
        LayoutInflater.from(context).inflate(R.layout.live_bottom_apply_mic, this, true)
        findViewById<TextView>(R.id.tv_mic_video).setOnClickListener {
            // The panel hides itself before reporting, so the host does not need to close it.
            this.visibility = View.GONE
            viewClick?.onViewClick("视频连麦")
        }
        findViewById<TextView>(R.id.tv_mic_voice).setOnClickListener {
            this.visibility = View.GONE
            viewClick?.onViewClick("语音连麦")
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            warning(it, "是否取消连麦申请?", "取消连麦申请")
        }
        findViewById<TextView>(R.id.tv_beak).setOnClickListener {
            warning(it, "是否确定断开连麦?", "断开连麦")
        }
        // Closes the panel without reporting anything to the callback.
        findViewById<TextView>(R.id.tv_qx).setOnClickListener {
            this.visibility = View.GONE
        }
    }

    /**
     * Only the confirm button hides the panel and reports tag, so the panel stays open until the
     * user confirms.
     */
    private fun warning(v: View, tips: String, tag: String) {
        WarmDialog.init(
            v.context, "提示", tips,
            object : WarmDialog.ConfirmClickListener {
                override fun confirmClick(warmDialog: WarmDialog) {
                    warmDialog.dismiss()
                    this@BottomSheetView.visibility = View.GONE
                    viewClick?.onViewClick(tag)
                }
            }).show()
    }

    /**
     * 设置回调
     */
    fun setViewCallBack(viewClick: ViewCallBack) {
        this.viewClick = viewClick;
    }

    /**
     * 设置正常状态，显示语音连麦、视频连麦
     */
    fun setNormal() {
        // Each mode setter writes all five views, so calling one fully replaces the previous mode
        // whatever was set before.
        findViewById<TextView>(R.id.tv_mic_video).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_mic_voice).visibility = View.VISIBLE
        findViewById<TextView>(R.id.line).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_beak).visibility = View.GONE
        findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
    }

    /**
     * 设置断开连麦界面，显示断开连麦
     */
    fun setBreak() {
        findViewById<TextView>(R.id.tv_mic_video).visibility = View.GONE
        findViewById<TextView>(R.id.tv_mic_voice).visibility = View.GONE
        findViewById<TextView>(R.id.line).visibility = View.GONE
        findViewById<TextView>(R.id.tv_beak).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
    }

    /**
     * 设置申请连麦界面，显示取消连麦申请
     */
    fun setCancel() {
        findViewById<TextView>(R.id.tv_mic_video).visibility = View.GONE
        findViewById<TextView>(R.id.tv_mic_voice).visibility = View.GONE
        findViewById<TextView>(R.id.line).visibility = View.GONE
        findViewById<TextView>(R.id.tv_beak).visibility = View.GONE
        findViewById<TextView>(R.id.tv_cancel).visibility = View.VISIBLE
    }
}
