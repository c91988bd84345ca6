/*
 * Shows a bottom sheet that lists the given function points through FunctionPotionAdapter and has
 * a close button. getRootView inflates the binding and stores it, so onViewCreated can then size
 * the window and attach the adapter.
 */
package com.dalmevia.module_order_v2.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.renmerio.base.dialog.BottomDialogFragment
import com.dalmevia.module_order_v2.R
import com.dalmevia.module_order_v2.bean.FunctionPointVo
import com.dalmevia.module_order_v2.databinding.DialogFunctionPointBinding
import net.altenex.dggutil.ScreenUtils

class FunctionPointDialog(val data: List<FunctionPointVo> = emptyList()) : BottomDialogFragment() {

    private lateinit var binding: DialogFunctionPointBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the framework after a rotation or process restore, the dialog has lost
        // its list, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?) =
        DialogFunctionPointBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here, after getRootView has set binding, because initWindow reads it.
        initWindow()
        binding.recyclerView.adapter = FunctionPotionAdapter(data)
        binding.ivClose.setOnClickListener { dismiss() }
    }

    private fun initWindow() {
        // Sets the window to full width and content height, pinned to the bottom. This is skipped
        // if no dialog window exists, but the list cap below still applies.
        dialog?.window?.apply {
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
            }
        }
        // Caps the list at 75% of the screen height minus the dp_48 dimension. A 2000 px screen
        // with a 144 px dimension gives 1500 − 144 = 1356 px.
        binding.recyclerView.setMaxHeight((ScreenUtils.getScreenHeight() * 0.75).toInt() - resources.getDimensionPixelSize(R.dimen.dp_48))
    }
}
