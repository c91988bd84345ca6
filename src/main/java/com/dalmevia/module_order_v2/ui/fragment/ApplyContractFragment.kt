/*
 * Shows a form of contract inputs for an order and submits it as a contract application. The view
 * model is built from the fragment's arguments and reloads its data on every resume. The fragment
 * observes its live values: the input list drives a loading, content or error state view and the
 * list adapter. Click events open a radio or checkbox bottom dialog, and value changes redraw the
 * list. A successful apply opens the contract list, sets RESULT_OK and closes the host activity.
 */
package com.dalmevia.module_order_v2.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dalmevia.module_order_v2.R
import com.dalmevia.module_order_v2.base.OrderBaseFragment
import com.dalmevia.module_order_v2.databinding.FragmentApplyContractBinding
import com.dalmevia.module_order_v2.ui.activity.OrderContractListActivity
import com.dalmevia.module_order_v2.ui.dialog.CheckBoxBottomDialog
import com.dalmevia.module_order_v2.ui.dialog.RadioBottomDialog
import com.dalmevia.module_order_v2.viewmodel.ApplyContractViewModel
import com.dalmevia.module_order_v2.viewmodel.InputContract
import com.dalmevia.module_order_v2.viewmodel.basics.Unit3State
import com.dalmevia.module_order_v2.widget.LinearItemDecoration

class ApplyContractFragment : OrderBaseFragment<ApplyContractViewModel>() {

    private lateinit var binding: FragmentApplyContractBinding
    /**
     * Each argument getter reads the bundle on every access and falls back to an empty string when
     * the bundle or the key is missing.
     */
    private val cusOrderId: String
        get() = arguments?.getString("cusOrderId").orEmpty()
    private val orderId: String
        get() = arguments?.getString("orderId").orEmpty()
    private val companyId: String
        get() = arguments?.getString("companyId").orEmpty()
    private val templateId: String
        get() = arguments?.getString("templateId").orEmpty()
    /**
     * The factory reads orderId, companyId and templateId lazily, on the first use of viewModel,
     * so the arguments must be set by then; cusOrderId is used only when navigating after success.
     */
    override val viewModel: ApplyContractViewModel by viewModels {
        ApplyContractViewModel.getFactory(
            orderId,
            companyId,
            templateId
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentApplyContractBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.detailBack.setOnClickListener {
            activity?.finish()
        }
        binding.btnSignNow.setOnClickListener {
            viewModel.applyContract()
        }
        // Only an explicit true triggers navigation; false or null leaves the screen open.
        viewModel.applyLive.observe(viewLifecycleOwner) {
            if (it == true) {
                OrderContractListActivity.startOrderContractListActivity(
                    requireActivity(),
                    null,
                    cusOrderId
                )
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }
        // Renders any state the view model already holds right away, before the observer below
        // becomes active.
        applyInput(viewModel.inputListLive.value)
        viewModel.inputListLive.observe(viewLifecycleOwner) { input ->
            applyInput(input)
        }

        viewModel.inputClickLive.observe(viewLifecycleOwner) {
            // Events with no options are ignored, and an input that is neither radio nor checkbox
            // opens nothing.
            if (it.checkList.isNullOrEmpty()) {
                return@observe
            }
            if (it.isRadio) {
                RadioBottomDialog.show(it, childFragmentManager)
            } else if (it.isCheckbox) {
                CheckBoxBottomDialog.show(it, childFragmentManager)
            }
        }
        viewModel.valueChangeLive.observe(viewLifecycleOwner) {
            // Any value change redraws the whole list; before an adapter is set the safe call does
            // nothing.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }

        binding.recyclerView.addItemDecoration(
            LinearItemDecoration(
                resources.getDimensionPixelSize(R.dimen.dp_0_5),
                resources.getDimensionPixelSize(R.dimen.dp_20)
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Reloading in onResume refreshes the inputs each time the screen returns to the
        // foreground, not only on first creation.
        viewModel.onInit()
    }

    /**
     * A null input means no state has been published yet. On success the array must hold at least
     * two lists, because elements 0 and 1 become the adapter's two arguments. On error the value
     * goes to showError with null as the second argument.
     */
    private fun applyInput(input: Unit3State<Array<List<InputContract>>>?) {
        if (input == null) {
            return
        }
        input.continued(
            {
                binding.stateView.showLoading()
            },
            {
                binding.recyclerView.adapter =
                    ContractInputAdapter(it[0], it[1])
                binding.stateView.showContent()
            },
            {
                binding.stateView.showError(it, null)
            }
        )
    }
}
