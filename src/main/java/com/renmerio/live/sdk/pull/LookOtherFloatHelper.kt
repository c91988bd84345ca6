package com.renmerio.live.sdk.pull

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.renmerio.live.sdk.R
import com.renmerio.live.sdk.kts.utils.CornerUtil
import com.renmerio.live.sdk.kts.utils.dp2px
import com.renmerio.live.sdk.kts.utils.setOnShakeProofClickListener
import com.renmerio.live.sdk.kts.view.FontIconView
import com.renmerio.live.sdk.kts.view.ViewCallBack
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnDisplayHeight
import com.lzf.easyfloat.utils.DisplayUtils

class LookOtherFloatHelper private constructor() {
    private val tag: String = "==播放他人=="
    private var fatherView: View? = null
    internal var viewClick: ViewCallBack? = null
    private lateinit var contentView: View
    private var stateView: TextView? = null
    internal var isMute = false

    companion object {

        @get:JvmName("instance")
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LookOtherFloatHelper() }
        fun getInstance() = instance
    }

    fun show(ctx: Context, view: View, state: String?) {
        isMute = false
        contentView = view
        EasyFloat.with(ctx)
            .setLayout(
                R.layout.live_sdk_look_other2_float_view_layout
            ) {
                dsView(it, state)
            }
            .setShowPattern(ShowPattern.FOREGROUND)
            .setSidePattern(SidePattern.RESULT_SIDE)
            .setTag(tag)
            .setDragEnable(true)
            .hasEditText(false)
            .setGravity(Gravity.END or Gravity.TOP, 0, 140) //设置初始位置距离边界的距离
            .setBorder()
            .setMatchParent(false, false)
            .setAnimator(DefaultAnimator())
            .setDisplayHeight(object : OnDisplayHeight {
                override fun getDisplayRealHeight(context: Context): Int {
                    return DisplayUtils.rejectedNavHeight(context)
                }
            })
            .registerCallback {
                createResult { isCreated, msg, targetView ->//创建结果
                    //给targetView设置圆角
                    CornerUtil.clipViewCorner(targetView, ctx.dp2px(8f))
                }
                show {
                }
                hide {
                }
                dismiss {
                }
            }
            .show()
    }

    fun dismiss() {
        EasyFloat.dismiss(tag, true)
    }




    private fun dsView(view: View, state: String?) {
        fatherView = view
        addView()
        if (isMute) {
            view.findViewById<FontIconView>(R.id.fiv_mic).setIconFontColor(R.string.fiv_float_sy_off)
        } else {
            view.findViewById<FontIconView>(R.id.fiv_mic).setIconFontColor(R.string.fiv_float_sy_on)
        }
        view.findViewById<FontIconView>(R.id.fiv_mic).setOnClickListener {
            if (!isMute) {
                viewClick?.onViewClick("设置静音")
                isMute = true
            } else {
                viewClick?.onViewClick("恢复静音")
                isMute = false
            }
            if (isMute) {
                view.findViewById<FontIconView>(R.id.fiv_mic)
                    .setIconFontColor(R.string.fiv_float_sy_off)

            } else {
                view.findViewById<FontIconView>(R.id.fiv_mic)
                    .setIconFontColor(R.string.fiv_float_sy_on)
            }
        }
        view.setOnShakeProofClickListener {
            val intent =
                Intent(view.context, AudiencesActivity::class.java)
            view.context.startActivity(intent)
        }
        state?.let { setViewByState(it) }


    }

    fun setViewCallBack(viewClick: ViewCallBack) {
        this.viewClick = viewClick
    }

    fun addView() {
        fatherView?.let {
            if (contentView.parent != null && contentView.parent is ViewGroup) {
                (contentView.parent as ViewGroup).removeView(contentView)
            }
            stateView = it.findViewById<TextView>(R.id.liveState)
            it.findViewById<FrameLayout>(R.id.frame).removeAllViews()
            it.findViewById<FrameLayout>(R.id.frame).addView(contentView)
            it.findViewById<FrameLayout>(R.id.frame).visibility = View.VISIBLE
            stateView?.visibility = View.GONE
        }
    }

    private fun hideView() {
        fatherView?.let {
            it.findViewById<FrameLayout>(R.id.frame).visibility = View.GONE
        }
    }

    fun setViewByState(state: String) {
        stateView?.let {
            when (state) {
                "直播中" -> {
                    it.visibility = View.GONE
                    it.text = "直播中"
                    addView()
                }
                "暂停恢复直播" -> {
                    it.visibility = View.GONE
                    it.text = "直播中"
                    addView()
                }

                "直播结束" -> {
                    it.visibility = View.VISIBLE
                    it.text = "已结束"
                    hideView()
                }
                "加入房间失败" -> {
                    it.visibility = View.VISIBLE
                    it.text = "未开播"
                    hideView()
                }
                "加入房间成功但主播还未推流" -> {
                    it.visibility = View.VISIBLE
                    it.text = "待开播"
                    hideView()
                }
                "主播离开" -> {
                    it.visibility = View.VISIBLE
                    it.text = "主播离开"
                    hideView()
                }

            }

        }

    }
}
