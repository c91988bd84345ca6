/*
 * Shows a bottom sheet that lists the child orders to be cancelled through OrderFindChildAdapter
 * and asks for confirmation. The confirm button dismisses the sheet and then calls onConfirm; the
 * other button only dismisses it. getRootView stores the binding before onViewCreated sizes the
 * window, caps the list height and wires the buttons.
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
import com.dalmevia.module_order_v2.bean.CusChildOrder
import com.dalmevia.module_order_v2.databinding.DialogMultipleOrderCancelBinding
import net.altenex.dggutil.ScreenUtils

/**
 * 批量取消订单提示弹窗
 *
 * @param childOrders 子单号数据
 * @param onConfirm 确认回调
 */
class MultipleOrderCancelTipsDialog(
    private val childOrders: List<CusChildOrder> = emptyList(),
    private val onConfirm: () -> Unit = {},
) : BottomDialogFragment() {

    private lateinit var binding: DialogMultipleOrderCancelBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the framework after a rotation or process restore, the dialog has lost
        // its child orders and callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogMultipleOrderCancelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWindow()
        binding.recyclerView.adapter = OrderFindChildAdapter(childOrders)
        binding.confirmCancelBtn.setOnClickListener {
            // Dismissal comes before the callback, so onConfirm runs with the sheet already
            // closing.
            dismiss()
            onConfirm.invoke()
        }
        binding.notCancelBtn.setOnClickListener { dismiss() }
    }

    private fun initWindow() {
        dialog?.window?.apply {
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
            }
        }
        // Caps the list at 75% of the screen height minus the dp_157 dimension. On a 2000 px
        // screen with a 471 px dimension, that is 1500 − 471 = 1029 px.
        binding.recyclerView.setMaxHeight((ScreenUtils.getScreenHeight() * 0.75).toInt() - resources.getDimensionPixelSize(R.dimen.dp_157))
    }
}
