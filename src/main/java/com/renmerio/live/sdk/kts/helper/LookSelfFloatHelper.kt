/*
 * Shows a draggable floating window, limited to the current activity, that hosts the local push
 * preview, using EasyFloat. show() inflates the layout, and dsView then binds the container, the
 * mic toggle and the empty-state text. dsView also hands the container to LivePushSdkHelper, and
 * createResult starts the preview once the float exists. setTips swaps between that text and the
 * preview container. dismiss() closes the float by its tag, and the dismiss callback in show()
 * drops the stored views, so setTips does nothing before a show or after a dismiss.
 */
package com.renmerio.live.sdk.kts.helper

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.renmerio.live.sdk.R
import com.renmerio.live.sdk.kts.utils.CornerUtil
import com.renmerio.live.sdk.kts.utils.dp2px
import com.renmerio.live.sdk.kts.view.FontIconView
import com.renmerio.live.sdk.kts.view.ViewCallBack
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.utils.DisplayUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Process-wide singleton. It keeps the mute state of the float it last showed, so it carries over
 * to the next show; the float's views are released when it is dismissed.
 */
class LookSelfFloatHelper private constructor() {

    private val tag = "==播放自己=="
    private var activity: AppCompatActivity? = null
    private var flContainer: FrameLayout? = null

    private var isMute: Boolean = false
    private var tvEmpty: TextView? = null
    /**
     * Unlike the view fields, this is not cleared on dismiss, so one callback serves every later
     * float.
     */
    private var viewClick: ViewCallBack? = null

    companion object {
        @get:JvmName("instance")
        val instance: LookSelfFloatHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { LookSelfFloatHelper() }

        fun getInstance(): LookSelfFloatHelper = instance
    }

    fun show(ctx: Context) {
        EasyFloat.with(ctx)
            .setLayout(R.layout.live_sdk_look_self_float_view) {
                // The cast is unchecked, so the float's context must be an AppCompatActivity.
                activity = it.context as AppCompatActivity
                it.dsView()
            }
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
            .setSidePattern(SidePattern.RESULT_SIDE)
            .setTag(tag)
            .setDragEnable(true)
            .hasEditText(false)
            .setGravity(Gravity.END or Gravity.TOP, 0, 140)
            .setBorder()
            .setMatchParent(widthMatch = false, heightMatch = false)
            .setAnimator(DefaultAnimator())
            .setDisplayHeight {
                DisplayUtils.rejectedNavHeight(it)
            }
            .registerCallback {
                createResult { isCreated, msg, view ->
                    CornerUtil.clipViewCorner(view, ctx.dp2px(8f))
                    // The preview starts only after dsView has given the container to
                    // LivePushSdkHelper.
                    LivePushSdkHelper.instance.startPreview()
                }
                show { }
                hide {

                }
                dismiss {
                    // This empties the container that was passed to addSubView before the
                    // references are dropped.
                    flContainer?.removeAllViews()
                    activity = null
                    flContainer = null
                    tvEmpty = null
                }
            }
            .show()
    }

    fun setTips(show: Boolean = true, tx: String? = null, textColor: Int?, bgColor: Int?) {
        // The work runs on the main thread, so callers on any thread can change the views.
        GlobalScope.launch(Dispatchers.Main) {
            // This skips everything while no float has bound tvEmpty.
            tvEmpty?.let {
                if (show) {
                    if (tx != null) {
                        tvEmpty?.text = tx
                    }
                    // Only a background colour hides the preview. For example, setTips(true, "x",
                    // null, c) gives a visible tvEmpty with background c and a GONE container.
                    if (bgColor != null) {
                        tvEmpty?.setBackgroundColor(bgColor)
                        flContainer?.visibility = View.GONE
                    }
                    if (textColor != null) {
                        tvEmpty?.setTextColor(textColor)
                    }
                } else {
                    // Hiding the tips always shows the container again.
                    flContainer?.visibility = View.VISIBLE
                }
                it.visibility = if (show) View.VISIBLE else View.GONE
            }
        }
    }


    fun dismiss() {
        EasyFloat.dismiss(tag, true)
    }

    private fun View.dsView() {
        flContainer = findViewById(R.id.fl_self_container)
        val fivMic: FontIconView = findViewById(R.id.fiv_mic)
        tvEmpty = findViewById(R.id.tv_empty)

        // Each click flips isMute, switches the icon and pushes the new state to the SDK.
        fivMic.setOnClickListener {
            isMute = !isMute
            if (isMute) {
                fivMic.setIconFontColor(R.string.fiv_float_sy_off)
            } else {
                fivMic.setIconFontColor(R.string.fiv_float_sy_on)
            }
            LivePushSdkHelper.instance.setMute(isMute)
        }
        LivePushSdkHelper.instance.addSubView(flContainer)

        // A click anywhere on the float sends a fixed label to viewClick, if one is set.
        setOnClickListener {
            viewClick?.onViewClick("连麦-悬浮框-点击")
        }
    }

    fun setViewCallBack(viewClick: ViewCallBack) {
        this.viewClick = viewClick
    }
}
