/*
 * Shows the orders under one customer order and lets the user apply for a contract on each one.
 * The fragment builds its view model from the cusOrderId argument and watches the loaded details.
 * On success it fills the list with an ApplyListAdapter: tapping a row starts
 * ApplyContractActivity, and tapping the arrow opens OrderDetailsActivity. A state view switches
 * between loading, content and error.
 */
package com.dalmevia.module_order_v2.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bytedance.applog.tracker.Tracker
import com.dalmevia.module_order_v2.databinding.FragmentApplyContractListBinding
import com.dalmevia.module_order_v2.ui.activity.ApplyContractActivity
import com.dalmevia.module_order_v2.ui.activity.OrderDetailsActivity
import com.dalmevia.module_order_v2.viewmodel.ApplyContractListViewModel
import androidx.fragment.app.Fragment

class ApplyContractListFragment : Fragment() {

    /**
     * The factory lambda runs the first time viewModel is accessed, in onViewCreated. A missing
     * argument becomes an empty id.
     */
    private val viewModel by viewModels<ApplyContractListViewModel> {
        val cusOrderId = this.arguments?.getString("cusOrderId") ?: ""
        ApplyContractListViewModel.getFactory(cusOrderId)
    }

    lateinit var binding: FragmentApplyContractListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = FragmentApplyContractListBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.detailBack.setOnClickListener {
            activity?.finish()
        }

        // Observing with viewLifecycleOwner drops the observer along with the view, while the view
        // model itself lives on across view recreation.
        viewModel.cusOrderDetailsLiveData.observe(viewLifecycleOwner){ res ->
            res.continued({
                binding.stateView.showLoading()
            }, {
                // A new adapter is built for every successful result, so the list shows the most
                // recently emitted order list.
                binding.recyclerView.adapter = ApplyListAdapter(it.orderList , {
                    if( it.isAppliedContract ) return@ApplyListAdapter
                    // Rows already applied ignore the tap. Otherwise the parent order id is read
                    // from the current value; the first and third branches of join give null, so
                    // the tap is dropped unless the data is loaded.
                    val orderId :String = viewModel.cusOrderDetailsLiveData.value?.join({ null }, { it.id },{ null }) ?: return@ApplyListAdapter
                    ApplyContractActivity.startApplyContractActivity(requireActivity(),orderId,it.id,it.orderSplitSubjectId,it.contractTempleId)
                }){
                    OrderDetailsActivity.startOrderDetailsActivity(requireActivity(),it.id)
                }
                binding.stateView.showContent()
            },{
                binding.stateView.showError(it, null)
            })
        }
    }

    override fun onResume() {
        Tracker.onResume(this)
        super.onResume()
        // Called on every resume, so init runs again whenever the user comes back from
        // ApplyContractActivity or OrderDetailsActivity.
        viewModel.init()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        Tracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        Tracker.onPause(this)
        super.onPause()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
