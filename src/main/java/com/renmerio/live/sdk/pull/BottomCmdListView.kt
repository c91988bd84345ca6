/*
 * Bottom control bar for a live-stream room. It inflates its layout once at construction and wires
 * each button to report a text tag through the ViewCallBack registered with setViewCallBack. The
 * host calls its setters to switch between audience and manager controls, the muted hint, the
 * unread dot and the cleared-screen state. Clicks made before a callback is set still change local
 * visibility but report nothing. The clean-screen button, the resume button and setRestInit all
 * toggle the same two views, so the bar shows either its full menu or only the resume button.
 */
package com.renmerio.live.sdk.pull

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope

import com.renmerio.cpsui.dialog.WarmDialog
import com.renmerio.cpsui.weight.toast.CpsToast
import com.renmerio.live.sdk.R
import com.renmerio.live.sdk.kts.utils.setOnShakeProofClickListener
import com.renmerio.live.sdk.kts.view.ViewCallBack

class BottomCmdListView : LinearLayout {
    private var viewClick: ViewCallBack? = null
    private var activity: AppCompatActivity? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // Every constructor ends here, so the context must be an AppCompatActivity or this cast
        // throws ClassCastException; activity is assigned before initView reads it.
        activity = context as AppCompatActivity;
        initView(context)
    }


    private fun initView(context: AppCompatActivity) {
        LayoutInflater.from(context).inflate(R.layout.live_audience_bottom_cmd_list_view, this, true)
        findViewById<LinearLayout>(R.id.fl_close).setOnClickListener {
            warning(it)
        }
        // The listeners below are registered only inside this block, which runs because activity
        // is non-null at this point.
        activity?.lifecycleScope?.let {
            findViewById<LinearLayout>(R.id.ll_Mic).setOnShakeProofClickListener {
                viewClick?.onViewClick("连麦申请")
            }
            findViewById<AppCompatTextView>(R.id.openEdit).setOnShakeProofClickListener {
                // The action depends on the hint text that setHint last wrote. The unmuted hint
                // opens the keyboard, the muted hint shows a toast, and any other text does
                // nothing.
                if (findViewById<AppCompatTextView>(R.id.openEdit).text == "说点什么吧…") {
                    viewClick?.onViewClick("打开键盘")
                }
                if (findViewById<AppCompatTextView>(R.id.openEdit).text == "您已被禁言") {
                    context?.let { CpsToast.warning(it, "您已被禁言").show() }
                }
            }
            findViewById<LinearLayout>(R.id.rl_btn_cleanScreen).setOnShakeProofClickListener {
                viewClick?.onViewClick("清屏")
                // INVISIBLE keeps the menu's space in the layout, whereas the resume button is
                // later removed with GONE.
                findViewById<LinearLayout>(R.id.ll_bottomMenu).visibility = LinearLayout.INVISIBLE;
                findViewById<RelativeLayout>(R.id.rl_btn_resumeScreen).visibility =
                    LinearLayout.VISIBLE;
            };
            findViewById<RelativeLayout>(R.id.rl_btn_resumeScreen).setOnShakeProofClickListener {
                viewClick?.onViewClick("恢复屏")
                findViewById<LinearLayout>(R.id.ll_bottomMenu).visibility = LinearLayout.VISIBLE;
                findViewById<RelativeLayout>(R.id.rl_btn_resumeScreen).visibility =
                    LinearLayout.GONE;
            }
            findViewById<FrameLayout>(R.id.fl_news).setOnShakeProofClickListener {
                viewClick?.onViewClick("房管打开IM")
                // Opening messages clears the unread dot locally; a later setNum with a count
                // above zero shows it again.
                findViewById<TextView>(R.id.tv_red_msg).visibility = View.GONE
            };
            findViewById<FrameLayout>(R.id.fl_more).setOnShakeProofClickListener {
                viewClick?.onViewClick("更多")
            }
        }
    }

    private fun warning(v: View) {
        // The close tag is reported only from the confirm button.
        WarmDialog.init(v.context, null, "是否确认退出直播？", object : WarmDialog.ConfirmClickListener {
            override fun confirmClick(warmDialog: WarmDialog) {
                warmDialog.dismiss()
                viewClick?.onViewClick("关闭直播")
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
     * 连麦按钮显示
     */
    fun setMicVisibility(visibility: Int = View.GONE) {
        // With no argument the mic button is hidden, because the default is GONE.
        findViewById<LinearLayout>(R.id.ll_Mic).visibility = visibility
    }

    /**
     * 恢复初始状态
     */
    fun setRestInit() {
        // Same end state as tapping the resume button, but no tag is reported.
        findViewById<LinearLayout>(R.id.ll_bottomMenu).visibility = LinearLayout.VISIBLE;
        findViewById<RelativeLayout>(R.id.rl_btn_resumeScreen).visibility =
            LinearLayout.GONE;
    }


    /**
     * 设置禁言
     */
    fun setHint(isForbid: Boolean) {
        if (isForbid)
            findViewById<AppCompatTextView>(R.id.openEdit).text = "您已被禁言"
        else
            findViewById<AppCompatTextView>(R.id.openEdit).text = "说点什么吧…"
    }

    /**
     * 设置角色类型
     */
    fun setRoleType(type: RoleType) {
        // Any RoleType other than AUDIENCE or MANAGER leaves both panels as they were.
        when (type) {
            RoleType.AUDIENCE -> {
                //设置观众端
                findViewById<LinearLayout>(R.id.rl_audience).visibility = LinearLayout.VISIBLE
                findViewById<LinearLayout>(R.id.rl_manager).visibility = LinearLayout.GONE
            }

            RoleType.MANAGER -> {
                //设置房管端
                findViewById<LinearLayout>(R.id.rl_audience).visibility = LinearLayout.GONE
                findViewById<LinearLayout>(R.id.rl_manager).visibility = LinearLayout.VISIBLE
            }

            else -> {}
        }
    }

    /**
     * 按消息个数显示红点
     */
    fun setNum(num: Int) {
        // Zero and negative counts both hide the dot, so setNum(3) shows it and setNum(0) hides
        // it. The count itself is not written to the view here.
        if (num > 0) {
            findViewById<TextView>(R.id.tv_red_msg).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_red_msg).visibility = View.GONE
        }
    }
}
