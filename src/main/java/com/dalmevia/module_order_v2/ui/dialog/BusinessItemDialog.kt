/*
 * Shows a trademark's category breakdown in a bottom sheet. getRootView inflates the view, then
 * onViewCreated sizes the window and attaches a BusinessAdapter built from the SizeItemClassInfo
 * passed to the constructor. The default empty SizeItemClassInfo supplies the no-argument
 * constructor the framework uses when it recreates fragments.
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
import com.dalmevia.module_order_v2.bean.SizeItemClassInfo
import com.dalmevia.module_order_v2.databinding.DialogFunctionPointBinding
import net.altenex.dggutil.ScreenUtils

class BusinessItemDialog(private val tradeMark: SizeItemClassInfo = SizeItemClassInfo("", "", emptyList())): BottomDialogFragment() {

    /**
     * Set in getRootView, so initWindow and the adapter setup in onViewCreated depend on that call
     * running first.
     */
    private lateinit var binding: DialogFunctionPointBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the framework after a rotation or process restore, the dialog has lost
        // its size items, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogFunctionPointBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWindow()
        binding.tvTitle.text = "大小项信息"
        binding.recyclerView.adapter = BusinessAdapter(tradeMark.categoryList, tradeMark.eventsSales, tradeMark.name)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    private fun initWindow(){
        // The sheet spans the full width, is anchored to the bottom and takes its height from its
        // content.
        dialog?.window?.let {
            //设置宽度
            it.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes.gravity = Gravity.BOTTOM
        }
        //控制内容区域的高度，最大为屏幕高度的3/4
        val heightPixels = ScreenUtils.getScreenHeight()
        // For example, on a 2000-pixel screen the list can grow to 1500 pixels minus the dp_48
        // dimension.
        val maxHeight = (heightPixels * 0.75).toInt() - resources.getDimensionPixelSize(R.dimen.dp_48)
        binding.recyclerView.setMaxHeight(maxHeight)
    }
}
