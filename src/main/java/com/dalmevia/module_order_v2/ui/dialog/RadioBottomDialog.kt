/*
 * Offers a single-choice list in a bottom sheet and reports the pick to the parent fragment's
 * ApplyContractViewModel. The show helper stores an InputContract in the arguments. The dialog
 * reads the options and the prior selection from there and lets ChoiceAdapter draw them. On a tap
 * it replaces the selection with that one index, calls onValueChange and closes.
 */
package com.dalmevia.module_order_v2.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels

import com.renmerio.base.dialog.BottomDialogFragment
import com.dalmevia.module_order_v2.databinding.DialogBottomChoiceBinding
import com.dalmevia.module_order_v2.viewmodel.ApplyContractViewModel
import com.dalmevia.module_order_v2.viewmodel.InputContract
import com.dalmevia.module_order_v2.widget.LinearItemDecoration

import net.altenex.dggutil.ScreenUtils

class RadioBottomDialog : BottomDialogFragment() {

    /**
     * The view model is scoped to the parent fragment, so this dialog must be shown from a
     * fragment's child fragment manager, or requireParentFragment throws.
     */
    private val viewModel by viewModels<ApplyContractViewModel>(ownerProducer = {
        requireParentFragment()
    })

    lateinit var binding: DialogBottomChoiceBinding

    private fun getData(): List<String> {
        // Falls back to an empty list when the arguments carry no InputContract.
        return getInput()?.checkList ?: ArrayList()
    }

    private fun getInput(): InputContract? {
        return arguments?.getSerializable("input") as? InputContract
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogBottomChoiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWindow()
        // The positive button is hidden because a tap alone confirms the choice.
        binding.tvPositive.visibility = View.GONE
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvTitle.text = "下拉选择"
        binding.recyclerView.addItemDecoration(LinearItemDecoration(resources.getDimensionPixelSize(com.dalmevia.module_order_v2.R.dimen.dp_0_5), resources.getDimensionPixelSize(com.dalmevia.module_order_v2.R.dimen.dp_20)))
        val input = getInput()
        binding.recyclerView.adapter = ChoiceAdapter(getData(), false, input?.selected
                ?: ArrayList(), { index, adapter ->
            adapter.selected.run {
                clear()
                add(index)
                adapter.notifyDataSetChanged()
            }
            val model = viewModel
            // Without an input, the selection still changes, but nothing is reported and the
            // dialog stays open.
            getInput()?.let {
                model.onValueChange(it, adapter.selected)
                dismiss()
            }
        })
    }

    private fun initWindow() {
        dialog?.window?.apply {
            val lp = attributes
            lp.width = MATCH_PARENT
            lp.height = WRAP_CONTENT
            lp.gravity = Gravity.BOTTOM
            attributes = lp
        }
        // Caps the list at three quarters of the screen height minus the dp_68 dimension. On a
        // 2000 px screen that is 1500 px less dp_68 in pixels.
        binding.recyclerView.setMaxHeight((ScreenUtils.getScreenHeight() * 0.75).toInt() - resources.getDimensionPixelSize(com.dalmevia.module_order_v2.R.dimen.dp_68))
    }

    companion object {
        /**
         * showNow commits the transaction immediately under the tag radio_choice.
         */
        fun show(input: InputContract, manager: FragmentManager) {
            RadioBottomDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("input", input)
                }
            }.showNow(manager, "radio_choice")
        }
    }
}
