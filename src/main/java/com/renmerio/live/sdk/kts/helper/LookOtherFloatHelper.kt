/*
 * Shows a draggable floating window, tied to the current activity, that plays another user's
 * stream through the shared LivePullSdkHelper player. show() must run first: it stores the link
 * data and, once the layout inflates, binds the surface, tip text and mic toggle. getLinkUserId
 * and dismissWithNetWork read that stored data, so getLinkUserId throws on the uninitialized
 * lateinit if show never ran. The window's create, show, hide and dismiss callbacks map to player
 * init, start, pause and stop-then-release. Hanging up goes through a server call and closes the
 * window only on a 200 code.
 */
package com.renmerio.live.sdk.kts.helper

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.SurfaceView
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.renmerio.cpsui.utils.CpsToastUtils
import com.renmerio.live.sdk.R
import com.renmerio.live.sdk.kts.model.AnchorLinkYesAnchorLinkModel
import com.renmerio.live.sdk.kts.net.ModelHelper
import com.renmerio.live.sdk.kts.utils.CornerUtil
import com.renmerio.live.sdk.kts.utils.dp2px
import com.renmerio.live.sdk.kts.view.FontIconView
import com.renmerio.live.sdk.kts.view.ViewCallBack
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnDisplayHeight
import com.lzf.easyfloat.interfaces.OnInvokeView
import com.lzf.easyfloat.utils.DisplayUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One shared instance, so the fields below carry over from one window to the next until show
 * overwrites them.
 */
class LookOtherFloatHelper private constructor(){

    companion object{
        @get:JvmName("instance")
        val instance:LookOtherFloatHelper  by lazy (LazyThreadSafetyMode.SYNCHRONIZED){
            LookOtherFloatHelper()
        }

        fun getInstance(): LookOtherFloatHelper = instance

    }

    private lateinit var dto: AnchorLinkYesAnchorLinkModel.DataDTO
    private lateinit var mSurfaceView: SurfaceView
    private var tvEmpty: TextView? = null
    private lateinit var fivMic: FontIconView
    private var isMute = false
    private var activity: AppCompatActivity? = null
    /**
     * The same tag is given to EasyFloat in show and in both dismiss paths, which is how they find
     * this window.
     */
    private val tag = "==播放他人=="

    fun show(ctx: Context, dto: AnchorLinkYesAnchorLinkModel.DataDTO) {
        this.dto = dto
        EasyFloat.with(ctx)
            .setLayout(R.layout.live_sdk_look_other_float_view, OnInvokeView {
                // Requires the inflating context to be an AppCompatActivity, since
                // dismissWithNetWork launches in its lifecycleScope.
                activity = it.context as AppCompatActivity
                dsView(it)
            })
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
            .setSidePattern(SidePattern.RESULT_SIDE)
            .setTag(tag)
            .setDragEnable(true)
            .hasEditText(false)
            .setGravity(Gravity.END or Gravity.CENTER_VERTICAL, 0, 0)
            .setBorder()
            .setMatchParent(widthMatch = false, heightMatch = false)
            .setAnimator(DefaultAnimator())
            .setDisplayHeight(object : OnDisplayHeight {
                override fun getDisplayRealHeight(context: Context): Int {
                    val rejectedNavHeight = DisplayUtils.rejectedNavHeight(context)
                    return rejectedNavHeight
                }
            })
            .registerCallback {
                createResult { isCreated, msg, view ->
                    CornerUtil.clipViewCorner(view, ctx.dp2px(8.toFloat()))
                    // Runs after the window exists, and gets the application context rather than
                    // the activity.
                    LivePullSdkHelper.instance.initPlayer(dto.userPullStreamUrl, ctx.applicationContext)
                }
                show {
                    LivePullSdkHelper.instance.mAliPlayer?.start()
                }
                hide {
                    LivePullSdkHelper.instance.mAliPlayer?.pause()
                }
                dismiss {
                    LivePullSdkHelper.instance.mAliPlayer?.stop()
                    LivePullSdkHelper.instance.mAliPlayer?.setSurface(null)
                    LivePullSdkHelper.instance.mAliPlayer?.release()
                    // Setting the field to null makes every later ?. call on the player a no-op
                    // until a player is set again.
                    LivePullSdkHelper.instance.mAliPlayer = null

                }
            }
            .show()
    }

    //设置提示文字
    fun setTips(show: Boolean = true, tx: String? = null, colorString: String?) {
        // Does nothing before the layout has inflated, because tvEmpty is still null then.
        tvEmpty?.let {
            // When show is false, text and colour are left untouched and the view is only hidden,
            // so setTips(false, "x", "#FF0000") just hides it.
            if (show) {
                tx?.let {
                    tvEmpty!!.text = it
                }
                colorString?.let {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse.
                    tvEmpty?.setBackgroundColor(Color.parseColor(it))
                }
            }

            tvEmpty!!.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    //挂断电话
    fun dismissWithNetWork(linkType: Int = 4, handleUserType: Int = 1) {
        // If no window has inflated yet, activity is null and no request is sent.
        activity?.lifecycleScope?.launch(Dispatchers.Main) {
            try {
                val anchorLinkHandleAnchorLinkModel = ModelHelper.instance.getAnchorLinkHandleAnchorLinkModel(
                    id = dto.id, linkUserId = dto.linkUserId, linkUserName = dto.linkUserName, linkType = linkType, handleUserType = handleUserType
                )
                // Only code 200 closes the window; any other code shows the server message and
                // leaves the window open.
                if (anchorLinkHandleAnchorLinkModel.code == 200) {
                    EasyFloat.dismiss(tag, force = true)
                } else {
                    CpsToastUtils.showWarning(anchorLinkHandleAnchorLinkModel.message)
                }
            } catch (e: Exception) {
                CpsToastUtils.showError(e.message)
            }
        }
    }

    /**
     * Closes the window without a server call; the dismiss callback still stops and releases the
     * player.
     */
    fun dismiss() {
        EasyFloat.dismiss(tag, force = true)
    }

    fun getLinkUserId(): String = dto.linkUserId

    private fun dsView(it: View) {
        mSurfaceView = it.findViewById(R.id.sv_look_other_view)
        tvEmpty = it.findViewById(R.id.tv_empty)
        LivePullSdkHelper.instance.addCallback(mSurfaceView)
        fivMic = it.findViewById(R.id.fiv_mic)
        // The flag restarts as unmuted for every newly inflated window.
        isMute = false
        fivMic.setOnClickListener {
            isMute = !isMute
            // If there is no player, the flag and icon still toggle but nothing is muted.
            LivePullSdkHelper.instance.mAliPlayer?.setMute(isMute)
            if (isMute) {
                fivMic.setIconFontColor(resID = R.string.fiv_float_sy_off)
            } else {
                fivMic.setIconFontColor(resID = R.string.fiv_float_sy_on)
            }
        }

        mSurfaceView.setOnClickListener {
            // Does nothing until setViewCallBack has been called.
            viewClick?.onViewClick("连麦-悬浮框-点击")
        }
    }

    private var viewClick: ViewCallBack? = null

    fun setViewCallBack(viewClick: ViewCallBack) {
        this.viewClick = viewClick
    }


}
