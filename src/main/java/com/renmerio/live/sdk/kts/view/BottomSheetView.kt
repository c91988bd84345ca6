/*
 * Shows a bottom menu with three actions that each hide the sheet first. Viewing the profile
 * reports a tag string to the ViewCallBack right away, while disconnecting first asks for
 * confirmation in a WarmDialog and reports its own tag only after confirm. The cancel action just
 * hides the sheet. setViewCallBack must be called before the user taps, or reports are dropped by
 * the null-safe calls.
 */
package com.renmerio.live.sdk.kts.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.renmerio.cpsui.dialog.WarmDialog
import com.renmerio.live.sdk.R
import com.renmerio.live.sdk.kts.utils.setOnShakeProofClickListener

import kotlinx.android.synthetic.main.live_bottom_sheet_view.view.*

class BottomSheetView : LinearLayout {
    // Stays null until setViewCallBack, and clicks made before then notify no one.
    private var viewClick: ViewCallBack? = null
    private var activity: AppCompatActivity? = null

    constructor(context: Context) : super(context) {
        initView(context as AppCompatActivity)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context as AppCompatActivity)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.live_bottom_sheet_view, this, true)
        // The cast requires an AppCompatActivity context, and warning() passes this activity to
        // the dialog.
        activity = view.context as AppCompatActivity
        view.tv_ck.setOnShakeProofClickListener {
            this.visibility = View.GONE
            viewClick?.onViewClick("连麦-查看资料")
        }
        view.tv_dk.setOnShakeProofClickListener {
            // The sheet is already hidden when the dialog opens, so leaving the dialog without
            // confirming does not bring it back.
            this.visibility = View.GONE
            warning()
        }
        view.tv_qx.setOnShakeProofClickListener {
            this.visibility = View.GONE
        }
        // Swallows clicks on the root so they do not reach views underneath
        view.ll_root.setOnClickListener {  }
    }

    fun setViewCallBack(viewClick: ViewCallBack) {
        this.viewClick = viewClick
    }

    // Only the confirm listener notifies the callback, and it dismisses the dialog before doing
    // so.
    private fun warning() {
        WarmDialog.init(
            activity, "提示",
            "是否确定断开连线？",
            object : WarmDialog.ConfirmClickListener {
                override fun confirmClick(it: WarmDialog) {
                    it.dismiss()
                    viewClick?.onViewClick("断开连麦")
                }
            }
        ).show()
    }

    // Unlike BlackListView, hide and show only toggle visibility and load nothing.
    fun hide() {
        this.visibility = View.GONE
    }

    fun show() {
        this.visibility = View.VISIBLE
    }

    fun isVisible(): Boolean {
        return this.visibility == View.VISIBLE
    }
}
