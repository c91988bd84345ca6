/*
 * Inflates a layout into itself and turns taps on its controls into string tags passed to a
 * registered ViewCallBack. The close button does not go through the callback: it finishes the
 * hosting activity directly. Taps made before setViewCallBack are dropped by the safe calls. hide
 * and show toggle the whole view, while hideX and showX toggle only the inner fl_ready container.
 */
package com.renmerio.live.sdk.kts.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.renmerio.live.sdk.R
import com.renmerio.live.sdk.kts.utils.setOnShakeProofClickListener

/**
 * 直播准备页
 */
class ReadyPushView : LinearLayout {

    private var activity: AppCompatActivity? = null
    private var viewClick: ViewCallBack? = null

    constructor(context: Context?) : super(context) {
        // The context must be an AppCompatActivity: a null context throws at the non-null
        // assertion, and any other type fails the cast.
        initView(context!! as AppCompatActivity)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context!! as AppCompatActivity)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context!!)
    }

    private fun initView(context: Context) {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.live_ready_push_view, this, true)
        // Inflating with attachToRoot true returns this view, so view.context is the constructor's
        // context, kept so the close button can finish it.
        activity = view.context as AppCompatActivity
        findViewById<FontIconView>(R.id.btn_close).setOnShakeProofClickListener {
            activity?.finish()
        }

        findViewById<LinearLayout>(R.id.ll_beautify).setOnShakeProofClickListener {
            viewClick?.onViewClick("美颜")
        }

        findViewById<LinearLayout>(R.id.ll_flip).setOnShakeProofClickListener {
            viewClick?.onViewClick("翻转")
        }
        findViewById<TextView>(R.id.tv_live_start).setOnShakeProofClickListener {
            viewClick?.onViewClick("开始直播")
        }

        // The root uses a plain click listener, not the shake-proof one, so every tap outside the
        // controls reports this tag.
        findViewById<FrameLayout>(R.id.ll_root).setOnClickListener {
            viewClick?.onViewClick("隐藏弹框")
        }

    }

    fun setViewCallBack(viewClick: ViewCallBack) {
        this.viewClick = viewClick
    }

    fun hide() {
        visibility = GONE
    }

    fun hideX() {
        findViewById<FrameLayout>(R.id.fl_ready).visibility=View.GONE
    }

    fun show() {
        visibility = VISIBLE
    }

    fun showX() {
        findViewById<FrameLayout>(R.id.fl_ready).visibility=View.VISIBLE
    }

    /**
     * Checks only this view's own flag, not whether its ancestors are shown.
     */
    fun isVisible(): Boolean {
        return visibility == View.VISIBLE
    }

}
