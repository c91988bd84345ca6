/*
 * Shows a bottom-sheet dialog that lists the input contract's checkList as multi-select rows and,
 * on confirm, reports the chosen row positions through the view model it shares with the parent
 * fragment. The companion show puts the InputContract into the arguments Bundle, and getInput
 * reads it back from there whenever it is needed. onViewCreated sizes the window, wires the
 * buttons and installs a ChoiceAdapter whose selected list the tap handler toggles. Confirm passes
 * that list to onValueChange and then dismisses.
 */
package com.dalmevia.module_order_v2.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.renmerio.base.dialog.BottomDialogFragment
import com.dalmevia.module_order_v2.R
import com.dalmevia.module_order_v2.databinding.DialogBottomChoiceBinding
import com.dalmevia.module_order_v2.viewmodel.ApplyContractViewModel
import com.dalmevia.module_order_v2.viewmodel.InputContract
import com.dalmevia.module_order_v2.widget.LinearItemDecoration
import net.altenex.dggutil.ScreenUtils

class CheckBoxBottomDialog:BottomDialogFragment() {
    companion object{
        /**
         * showNow commits synchronously, so the dialog is attached when this returns; the input
         * must be Serializable because it travels in the arguments Bundle.
         */
        fun show(input: InputContract, manager:FragmentManager){
            CheckBoxBottomDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("input",input)
                }
            }.showNow(manager,"check_choice")
        }
    }

    /**
     * Scoped to the parent fragment, so this is the same view model instance the host fragment
     * uses; requireParentFragment throws if the dialog is not shown through a fragment's child
     * FragmentManager.
     */
    private val viewModel: ApplyContractViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })

    lateinit var binding: DialogBottomChoiceBinding

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogBottomChoiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWindow()
        binding.tvTitle.text = "下拉多选"
        binding.tvNegative.text = "取消"
        binding.tvNegative.setOnClickListener { dismiss() }
        binding.ivClose.isVisible = false
        binding.tvPositive.text = "确认"
        binding.tvPositive.setOnClickListener {
            (binding.recyclerView.adapter as? ChoiceAdapter)?.let {
                // If the arguments hold no input, the click returns without calling onValueChange
                // or dismissing; the list passed holds checkList indices in the order they were
                // tapped.
                viewModel.onValueChange(getInput()?:return@setOnClickListener,it.selected)
                dismiss()
            }
        }
        binding.recyclerView.addItemDecoration(
                LinearItemDecoration(
                        resources.getDimensionPixelSize(R.dimen.dp_0_5),
                        resources.getDimensionPixelSize(R.dimen.dp_20)
                )
        )
        // The adapter starts from a copy of the input's selected list, so taps change only the
        // copy. Cancel dismisses without calling onValueChange.
        binding.recyclerView.adapter =
                ChoiceAdapter(getData(),true, ArrayList(getInput()?.selected ?: ArrayList()), onTap = { position, adapter ->
                    adapter.selected.apply {
                        // remove here takes the element, not an index, so the toggle works by
                        // value: with selected [3, 0], tapping row 0 leaves [3].
                        if (contains(position)) {
                            remove(position)
                        } else {
                            add(position)
                        }
                    }
                    adapter.notifyItemChanged(position)
                })
    }

    private fun initWindow() {
        val window = dialog?.window
        window?.apply {
            val layoutParams = attributes
            // Full width, wrap-content height, anchored to the bottom of the screen.
            layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams?.gravity = Gravity.BOTTOM
            attributes = layoutParams
        }
        // Caps the list at 75% of the screen height minus dp_68; for example, a 2000 px screen
        // with dp_68 at 204 px gives 1296 px.
        binding.recyclerView.setMaxHeight(
                (ScreenUtils.getScreenHeight() * 0.75).toInt() - resources.getDimensionPixelSize(R.dimen.dp_68))
    }

    private fun getData(): List<String> {
        // With no input this is an empty list, so the dialog shows no rows.
        return (getInput()?.checkList?:ArrayList())
    }

    private fun getInput():InputContract?{
        return arguments?.getSerializable("input") as? InputContract
    }
}
