/*
 * Shows cancellation reasons in a bottom sheet. The reasons go to an OrderCancelReasonAdapter,
 * which tracks the choice, and the confirm button reads that choice and passes it to onConfirm.
 * Once the view exists, the window is stretched to full width and pinned to the bottom, and the
 * content height is capped.
 */
package com.dalmevia.module_order_v2.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import com.renmerio.base.dialog.BottomDialogFragment
import com.dalmevia.module_order_v2.bean.Dictionary
import com.dalmevia.module_order_v2.databinding.DialogCancelOrderReasonBinding

import net.altenex.dggutil.ScreenUtils

class OrderCancelReasonDialog(
        private val reason: List<Dictionary> = emptyList(),
        private val onConfirm: (Dictionary) -> Unit = {}
) : BottomDialogFragment() {

    private lateinit var binding: DialogCancelOrderReasonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the framework after a rotation or process restore, the dialog has lost
        // its reasons and callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogCancelOrderReasonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWindow()
        // The adapter is a local value, so the confirm listener below captures it to read the
        // current selection.
        val adapter = OrderCancelReasonAdapter(reason)
        binding.orderCancelReasonRecycle.adapter = adapter
        binding.notCancelBtn.setOnClickListener { dismiss() }
        binding.confirmCancelBtn.setOnClickListener {
            // The dialog is dismissed before the callback runs, so onConfirm is called after the
            // dismissal.
            dismiss()
            onConfirm(adapter.selected)
        }
    }

    private fun initWindow() {
        dialog?.window?.apply {
            val lp = attributes
            lp.width = MATCH_PARENT
            lp.height = WRAP_CONTENT
            lp.gravity = Gravity.BOTTOM
            attributes = lp
        }
        // Limits the content to three quarters of the screen height, for example 1500 px on a 2000
        // px screen.
        binding.root.maxHeight = (ScreenUtils.getScreenHeight() * 0.75).toInt()
    }
}
