/*
 * Previews one contract. The view model is built from the contractId and contractNo arguments,
 * which fall back to empty strings when absent. It fetches the contract address once in onCreate.
 * Each address posted to addressLive is handed to NewFilePreviewHelper for display in the pdfFrame
 * container, and the back button finishes the host activity.
 */
package com.dalmevia.module_order_v2.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renmerio.preview.utils.NewFilePreviewHelper
import com.dalmevia.module_order_v2.R
import com.dalmevia.module_order_v2.base.OrderBaseFragment
import com.dalmevia.module_order_v2.databinding.FragmentPreviewContractBinding
import com.dalmevia.module_order_v2.viewmodel.ContractPreviewViewModel

/**
 * Description：合同预览
 */
class ContractPreviewFragment : OrderBaseFragment<ContractPreviewViewModel>() {

    private val viewModelLazy = viewModels<ContractPreviewViewModel> {
        val contractId = arguments?.getString("contractId") ?: ""
        val contractNo = arguments?.getString("contractNo") ?: ""
        ContractPreviewViewModel.getFactory(contractId, contractNo)
    }

    override val viewModel: ContractPreviewViewModel get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onViewCreated, so the fetch is not repeated each time the
        // view is recreated.
        viewModel.getContractAddress()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding stays local because only the back button is wired here.
        val binding = FragmentPreviewContractBinding.inflate(inflater, container, false)
        binding.pageBack.setOnClickListener {
            activity?.finish()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.addressLive.observe(viewLifecycleOwner) {
            // Observed on viewLifecycleOwner, so each address is passed to the helper with the
            // current activity and the pdfFrame id only while the view exists.
            NewFilePreviewHelper.createByUrlH5(requireActivity(), it, R.id.pdfFrame)
        }
    }
}
