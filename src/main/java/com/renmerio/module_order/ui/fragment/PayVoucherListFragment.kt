/*
 * Shows the payment vouchers for one third-party number as a list. onCreate builds
 * PayVoucherListViewModel from the "thirdPartyNo" argument, which is null when absent, and starts
 * loading before any view exists. onCreateView attaches the model's adapter and observes
 * listDataState. Through continued, that state leads to one of three outcomes: loading shows a
 * dialog, success fills the adapter and hides the empty view, and failure hides the list and shows
 * the error message.
 */
package com.renmerio.module_order.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmerio.cpsui.dialog.CpsLoadingDialog
import com.renmerio.module_order.databinding.FragmentPayVoucherListBinding
import com.renmerio.module_order.ui.activity.Brightness
import com.renmerio.module_order.ui.activity.setSysUIOverlay
import com.renmerio.module_order.ui.fragment.viewmodel.PayVoucherListViewModel

class PayVoucherListFragment : Fragment() {

    var binding: FragmentPayVoucherListBinding? = null

    lateinit var viewModel: PayVoucherListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = PayVoucherListViewModel(
            arguments?.getString("thirdPartyNo")
        )
        viewModel.loadList()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val viewBinding =
            FragmentPayVoucherListBinding.inflate(inflater, container, false)
        binding = viewBinding
        setSysUIOverlay(viewBinding.root, Brightness.DARK)
        viewBinding.barBack.setOnClickListener { activity?.onBackPressed() }
        viewBinding.rvVoucherList.layoutManager = LinearLayoutManager(context)
        // The adapter belongs to the view model, so it and its data outlast a recreated view.
        viewBinding.rvVoucherList.adapter = viewModel.adapter

        observe()
        return viewBinding.root
    }

    private fun observe() {
        // Updates are tied to the view's lifecycle, and binding?.apply skips any state that
        // arrives without a binding.
        viewModel.listDataState.observe(
            viewLifecycleOwner,
            Observer {
                binding?.apply {
                    // The three callbacks handle loading, success with the list, and failure with
                    // a message, in that order.
                    it.continued({
                        showLoading()
                    }, {
                        dismissLoading()
                        rvVoucherList.visibility = View.VISIBLE
                        emptyIn.empty.visibility = View.GONE
                        viewModel.adapter.setData(it)
                    }, {
                        dismissLoading()
                        rvVoucherList.visibility = View.GONE
                        emptyIn.empty.visibility = View.VISIBLE
                        emptyIn.emptyText.text = it.msg
                    })
                }
            }
        )
    }

    var loadingDialog: CpsLoadingDialog? = null
    fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = CpsLoadingDialog(context)
        }
        loadingDialog?.show()
    }

    /**
     * The dialog is dropped after it is dismissed, so the next showLoading builds a fresh one.
     */
    fun dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog?.dismiss()
            loadingDialog = null
        }
    }
}
