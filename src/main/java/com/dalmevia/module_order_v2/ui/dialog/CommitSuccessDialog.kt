/*
 * Shows a submission-success dialog that counts down from 3 and then closes itself and calls
 * onEnd. The view starts at "3", and onCreate posts the runnable one second later. Each tick
 * redraws the hint and reposts itself until the count reaches zero. The isDestroy flag, set in
 * onDestroy, stops the chain so that a late tick does not touch the view.
 */
package com.dalmevia.module_order_v2.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dalmevia.module_order_v2.R
import com.dalmevia.module_order_v2.databinding.DialogCommitSuccessLayoutBinding

/**
 * 提交成功弹窗
 *
 * @param onEnd 倒计时结束回调
 */
class CommitSuccessDialog(private val onEnd: () -> Unit = {}) : DialogFragment() {

    private lateinit var binding: DialogCommitSuccessLayoutBinding
    private var isDestroy: Boolean = false
    private val handler = Handler()
    // Ticks start from 3: after 1 s the hint shows 2, after 2 s it shows 1, and after 3 s the
    // count reaches 0 and the dialog dismisses.
    private val runnable = object : Runnable {

        var index = 3

        override fun run() {
            index--
            if (isDestroy) return
            if (index == 0) {
                // dismissAllowingStateLoss does not throw if the host has already saved its state
                // when the timer fires.
                dismissAllowingStateLoss()
                onEnd()
            } else {
                binding.acDialogCommitSuccessTimeTv.text = String.format(
                    resources.getString(R.string.dialog_commit_success_time_hint),
                    index.toString()
                )
                handler.postDelayed(this, 1000)
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.dialog_style_common_one_btn
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the framework after a rotation or process restore, the dialog has lost
        // its callback, so it closes.
        if (savedInstanceState != null) dismiss()
        handler.postDelayed(runnable, 1000)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogCommitSuccessLayoutBinding.inflate(inflater, container, false)
        binding.acDialogCommitSuccessTimeTv.text = String.format(resources.getString(R.string.dialog_commit_success_time_hint), "3")
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The built dialog is marked non-cancelable and is not closed by outside touches,
            // which leaves the countdown to end it.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onDestroy() {
        isDestroy = true
        super.onDestroy()
    }
}
