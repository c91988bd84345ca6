/*
 * A pop-up panel of extra live-room commands, inflated from a layout into this LinearLayout. Each
 * command row hides the panel first and then passes a fixed label string to the registered
 * ViewCallBack, so the host acts with the panel already gone. Other methods show or hide the whole
 * panel or single rows. The callback is optional: clicks made before setViewCallBack only hide the
 * panel.
 */
package com.renmerio.live.sdk.kts.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.renmerio.live.sdk.R
import com.renmerio.live.sdk.kts.utils.setOnShakeProofClickListener

/**
 * description ：更多命令view
 */
class MoreCmdView : LinearLayout {

    private var activity: AppCompatActivity? = null

    // callback
    private var viewClick: ViewCallBack? = null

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
            R.layout.live_more_cmd_view,
            this,
            true
        )
        // The inflated root shares this view's context, so the cast requires that context to be an
        // AppCompatActivity, otherwise it throws ClassCastException.
        activity = rootView.context as AppCompatActivity
        // 添加房管
        rootView.findViewById<LinearLayout>(R.id.ll_tjfg).setOnShakeProofClickListener {
            hide()
            viewClick?.onViewClick("添加房管")
        }
        // 禁言管理
        rootView.findViewById<LinearLayout>(R.id.ll_jygl).setOnShakeProofClickListener {
            hide()
            viewClick?.onViewClick("禁言管理")
        }
        // 黑名单
        rootView.findViewById<LinearLayout>(R.id.ll_hmd).setOnShakeProofClickListener {
            hide()
            viewClick?.onViewClick("黑名单")
        }
        // 翻转
        rootView.findViewById<LinearLayout>(R.id.ll_fanzhuan).setOnShakeProofClickListener {
            hide()
            viewClick?.onViewClick("翻转")
        }
        // 美颜
        rootView.findViewById<LinearLayout>(R.id.ll_meihua).setOnShakeProofClickListener {
            hide()
            viewClick?.onViewClick("美颜")
        }
        // The empty listener makes the panel body clickable, so taps on its background are
        // consumed here and do not reach views underneath.
        rootView.findViewById<LinearLayout>(R.id.ll_root).setOnClickListener {
            // do nothing
        }
    }

    fun setViewCallBack(viewClick: ViewCallBack) {
        this.viewClick = viewClick
    }

    /**
     * Takes a View visibility constant such as View.GONE or View.INVISIBLE, and defaults to
     * VISIBLE.
     */
    fun showCmrKz(show: Int = View.VISIBLE) {
        findViewById<LinearLayout>(R.id.ll_cmr_kz).visibility = show
    }

    /**
     * Toggles the add-moderator command row itself, so hiding it also removes that command from
     * the panel.
     */
    fun showHousing(show: Int = View.VISIBLE) {
        findViewById<LinearLayout>(R.id.ll_tjfg).visibility = show
    }

    fun hide() {
        visibility = View.GONE
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun isVisible(): Boolean = visibility == View.VISIBLE

}
