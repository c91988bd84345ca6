/*
 * Shows a contract notice whose acknowledge button counts down from 5 seconds before it is
 * enabled. onCreate posts the runnable after one second. Each tick decrements the count, writes
 * the remaining seconds into the button and reposts itself; at zero it writes the plain label and
 * enables the button. Clicking the button dismisses the dialog and then calls onConfirm.
 * isDestroy, set in onDestroy, ends the chain.
 */
package com.dalmevia.module_order_v2.ui.dialog

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.renmerio.cpsui.R
import com.dalmevia.module_order_v2.databinding.DialogContractSignWarmBinding

/**
 * 合同提示弹窗
 *
 * @param onConfirm 确认回调
 */
class ContractSignWarmDialog(private val onConfirm: () -> Unit = {}) : DialogFragment() {

    private lateinit var binding: DialogContractSignWarmBinding
    private var isDestroy: Boolean = false
    private val handler = Handler()
    // A count of 5 gives the labels 4s, 3s, 2s and 1s at seconds one to four. At second five the
    // label loses its suffix and the button is enabled.
    private val runnable = object : Runnable {

        private var count: Int = 5

        override fun run() {
            if (isDestroy) return
            count--
            if (count == 0) {
                binding.warmCancel.text = "我已知悉"
                binding.warmCancel.isEnabled = true
            } else {
                binding.warmCancel.text = "我已知悉${count}s"
                handler.postDelayed(this, 1000)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the framework after a rotation or process restore, the dialog has lost
        // its callback, so it closes.
        if (savedInstanceState != null) dismiss()
        handler.postDelayed(runnable, 1000)
    }

    override fun getTheme(): Int {
        return R.style.MyDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogContractSignWarmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.warmCancel.setOnClickListener {
            dismiss()
            onConfirm()
        }
    }

    override fun onDestroy() {
        isDestroy = true
        super.onDestroy()
    }
}
