/*
 * Shows a draggable foreground floating window that holds the push SDK's live render view, a mic
 * toggle, and a tap action that closes the float and returns to the push screen. One lazily
 * created instance keeps the inflated views from the moment show() inflates the layout until the
 * float's dismiss callback nulls them. dsView() wires the views, and showView() then shows either
 * a paused message or the render view moved into the container. Calls to showView() or showMute()
 * before inflation or after dismissal find null view fields and change nothing on screen.
 */
package com.renmerio.live.sdk.kts.helper

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.alivc.live.AliLiveRenderView
import com.renmerio.immodeule.ui.activity.ChatImActivity
import com.renmerio.live.sdk.R
import com.renmerio.live.sdk.kts.MsgActivity
import com.renmerio.live.sdk.kts.PushActivity
import com.renmerio.live.sdk.kts.utils.CornerUtil
import com.renmerio.live.sdk.kts.utils.dp2px
import com.renmerio.live.sdk.kts.utils.setOnShakeProofClickListener
import com.renmerio.live.sdk.kts.view.FontIconView
import com.renmerio.live.sdk.kts.view.ViewCallBack
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.utils.DisplayUtils

import net.altenex.dggutil.ActivityUtils
import net.altenex.dggutil.LogUtils

class LookImFloatHelper private constructor() {
    private val tag = "==IM悬浮框=="
    private var activity: AppCompatActivity? = null
    private var ctx: Context? = null
    private var viewClick: ViewCallBack? = null
    private var tvEmpty: TextView? = null
    private var flContainer: FrameLayout? = null
    private var isMute = false
    private var fivMic: FontIconView? = null

    companion object {
        /**
         * Renames the property getter so it does not clash with the explicit getInstance() below
         * on the JVM.
         */
        @get:JvmName("instance")
        val instance: LookImFloatHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LookImFloatHelper() }

        fun getInstance(): LookImFloatHelper = instance
    }

    /**
     * An Android view can have only one parent, so the shared render view is first removed from
     * its current parent; otherwise the later addView would throw. Returns null when the push
     * helper has no render view.
     */
    private fun tryAddView(): AliLiveRenderView? {
        var rView = LivePushSdkHelper.instance.renderView
        if (rView?.parent != null && rView?.parent is ViewGroup) {
            (rView?.parent as ViewGroup).removeView(rView)
        }
        return rView
    }

    fun show(ctx: Context) {
        this.ctx = ctx
        EasyFloat.with(ctx)
            .setLayout(R.layout.live_sdk_look_im_float_view) {
                // The float layout's context is cast to AppCompatActivity, so a context of any
                // other type throws ClassCastException here.
                activity = it.context as AppCompatActivity
                dsView(it)
            }
            .setShowPattern(ShowPattern.FOREGROUND)
            .setSidePattern(SidePattern.RESULT_SIDE)
            .setTag(tag)
            .setDragEnable(true)
            .hasEditText(false)
            .setGravity(Gravity.END or Gravity.TOP, 0, 140)
            .setBorder()
            .setMatchParent(widthMatch = false, heightMatch = false)
            .setAnimator(DefaultAnimator())
            .setDisplayHeight { ctx -> DisplayUtils.rejectedNavHeight(ctx) }
            .registerCallback {
                createResult { b, msg, view ->
                    CornerUtil.clipViewCorner(view, 8f.dp2px(ctx))
                }
                show {
                }
                hide { }
                // Clears the held views and context so the singleton does not keep the dismissed
                // window alive; a later show() inflates and wires fresh views.
                dismiss {
                    flContainer?.removeAllViews()
                    flContainer = null
                    tvEmpty = null
                    fivMic = null
                    activity = null
                    this@LookImFloatHelper.ctx = null
                }
            }.show()
    }

    /**
     * Reads the mute state from the push helper rather than trusting the local flag, so the icon
     * matches mutes changed elsewhere.
     */
    fun showMute() {
        isMute = LivePushSdkHelper.instance.mute
        if (isMute) {
            fivMic?.setIconFontColor(R.string.fiv_float_sy_off)
        } else {
            fivMic?.setIconFontColor(R.string.fiv_float_sy_on)
        }
    }

    private fun dsView(it: View) {
        tvEmpty = it.findViewById(R.id.tv_empty)
        flContainer = it.findViewById(R.id.fl_self_container)
        fivMic  = it.findViewById(R.id.fiv_mic)
        showMute()
        fivMic?.setOnShakeProofClickListener {
            // Flips the local copy and then passes it to the helper. This relies on showMute()
            // having synced isMute when the views were wired.
            isMute = !isMute
            if (isMute) {
                fivMic?.setIconFontColor(R.string.fiv_float_sy_off)
            } else {
                fivMic?.setIconFontColor(R.string.fiv_float_sy_on)
            }
            LivePushSdkHelper.instance.setMute(isMute)
        }
        //点击整个悬浮窗 关闭所有im聊天界面
        it.setOnShakeProofClickListener {
            // The float is dismissed before the activity stack is unwound toward PushActivity.
            dismiss()
            LogUtils.i(tag, "栈顶页面", ActivityUtils.getTopActivity().javaClass.name)
            //如果栈中存在消息中心 或者 im 聊天界面 就关闭 PushActivity 之上的所有界面
            if (ActivityUtils.isActivityExistsInStack(MsgActivity::class.java)
                || ActivityUtils.isActivityExistsInStack(
                    ChatImActivity::class.java
                )
            ) {
                ActivityUtils.finishToActivity(PushActivity::class.java, false)
            }
        }
        // The message is shown only when the helper is not publishing; while publishing, the
        // render view is attached at once and the text is ignored.
        showView("已暂停")
    }

    /**
     * 展示不同状态下的view
     */
    fun showView(msg: String = "加载中") {
        // Also catches a call made before the float layout has been inflated or after it has been
        // dismissed, when the views are null.
        try {
            if (!LivePushSdkHelper.instance.isPublishing) {
                flContainer!!.visibility = View.GONE
                tvEmpty!!.visibility = View.VISIBLE
                tvEmpty!!.text = msg
                fivMic!!.visibility = View.GONE
            } else {
                tvEmpty!!.visibility = View.GONE
                flContainer!!.visibility = View.VISIBLE
                fivMic!!.visibility = View.VISIBLE
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                // Repeated calls while publishing are fine, because tryAddView removes the view
                // from this container before it is added again.
                flContainer!!.addView(tryAddView(), params)
            }
        } catch (e: Exception) {
            LogUtils.e(tag, e.message)
        }
    }

    fun dismiss() {
        // Dismisses the float by its tag; the dismiss callback registered in show() then clears
        // the view fields.
        EasyFloat.dismiss(tag, true)
    }

    fun setViewCallBack(viewClick: ViewCallBack) {
        this.viewClick = viewClick
    }
}
