/*
 * Shows the contract list for one order, with ContractListViewModel built from the fragment's
 * arguments. Refresh and load-more gestures ask the view model for pages. listLiveData then
 * reports loading, content or error, which drives the state view, the refresh layout and the
 * adapter. Item taps open a preview or start signing, and a signing result passes through a dialog
 * before the web route. init() reloads on every resume.
 */
package com.dalmevia.module_order_v2.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renmerio.lib_common.routerbase.ARouterManager
import com.dalmevia.module_order_v2.base.OrderBaseFragment
import com.dalmevia.module_order_v2.databinding.FragmentContractListBinding
import com.dalmevia.module_order_v2.ui.activity.ContractPreviewActivity
import com.dalmevia.module_order_v2.ui.dialog.ContractSignWarmDialog
import com.dalmevia.module_order_v2.viewmodel.ContractListViewModel

/**
 * Description：签约列表
 */
class ContractListFragment : OrderBaseFragment<ContractListViewModel>() {

    /**
     * Arguments are read inside the factory lambda, so only on first access of viewModel; a
     * missing key reaches getFactory as null.
     */
    private val viewModelLazy = viewModels<ContractListViewModel> {
        val cusOrderId = arguments?.getString("cusOrderId")
        val orderId = arguments?.getString("orderId")
        val status = arguments?.getString("status")
        ContractListViewModel.getFactory(orderId, cusOrderId, status)
    }

    override val viewModel get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Owned by the fragment, not the view lifecycle, so this also runs while no view exists;
        // only an exact true sets RESULT_OK, and null or false leave the result unchanged.
        viewModel.stateChangeLive.observe(this) {
            if (it == true) {
                activity?.setResult(Activity.RESULT_OK)
            }
        }
    }

    lateinit var binding: FragmentContractListBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContractListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.refreshLayout.setOnRefreshListener {
            // A false return means no request started, so the spinner is stopped here; otherwise
            // it waits for listLiveData to deliver content or an error.
            if (!viewModel.refresh()) {
                binding.refreshLayout.finishRefresh()
            }
        }
        binding.refreshLayout.setOnLoadMoreListener {
            if (!viewModel.loadMore()) {
                binding.refreshLayout.finishLoadMore()
            }
        }

        viewModel.listLiveData.observe(viewLifecycleOwner) {
            it?.continued({
                binding.stateView.showLoading()
            }, { data ->
                binding.stateView.showContent()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                // Once a page reports hasNextPage false, auto load-more is switched off.
                binding.refreshLayout.setEnableAutoLoadMore(data.hasNextPage)
                adapter.setData(data.data)
            }, { data ->
                binding.stateView.showError(data.message ?: "", null)
                // Both indicators are closed on error too, so a failed refresh or load-more does
                // not keep spinning.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            })
        }

        //跳转h5签约
        viewModel.signContract.observe(viewLifecycleOwner) {
            // Each emission opens a new dialog, and the route is opened only from its confirm
            // callback, with the emitted value.
            ContractSignWarmDialog {
                ARouterManager.nvToWeb(it)
            }.show(childFragmentManager, "contract_sign_warm")
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the preview or web page, so the
        // list reloads each time.
        viewModel.init()
    }

    /**
     * Created on first access and attached to the RecyclerView, then reused. It reads binding, so
     * touching it before onCreateView throws for the uninitialized lateinit.
     */
    val adapter: ContractListAdapter
        get() {
            (binding.recyclerView.adapter as? ContractListAdapter)?.let {
                return it
            }
            val recyclerAdapter = ContractListAdapter({
                ContractPreviewActivity.startContractPreviewActivity(
                    it.contractId,
                    it.contractNo
                )
            }, {
                viewModel.signContract(it)
            })
            binding.recyclerView.adapter = recyclerAdapter
            return recyclerAdapter
        }


}
