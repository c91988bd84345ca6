/*
 * Shows the orders for one state code, as a refreshable list that pages in more results and reacts
 * to actions on each order. The view model is built from the "stateCode" argument and publishes
 * two streams: list state, which the first observer turns into loading, content or error views,
 * and order actions, which open payment or contract screens, some only after a confirmation
 * dialog. The adapter is created on first access, and its callbacks send row actions back to the
 * view model or to other activities. A reload request only sets a flag, and onResume reads it to
 * choose between reLoad and init.
 */
package com.dalmevia.module_order_v2.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.renmerio.cpsui.dialog.WarmDialog
import com.renmerio.cpsui.weight.toast.CpsToast
import com.renmerio.im.basesdk.http.ImBaseObserver
import com.renmerio.imuikit.bean.SendMessageBean
import com.renmerio.imuikit.utils.NetMessageHelper
import com.dalmevia.module_order_v2.adapter.OrderListAdapter
import com.dalmevia.module_order_v2.base.OrderBaseFragment
import com.dalmevia.module_order_v2.bean.OrderListItem
import com.dalmevia.module_order_v2.databinding.FragmentOrderTypeListBinding
import com.dalmevia.module_order_v2.listener.OnFragmentChangeListener
import com.dalmevia.module_order_v2.ui.activity.AfterSaleChoiceActivity
import com.dalmevia.module_order_v2.ui.activity.ApplyContractActivity
import com.dalmevia.module_order_v2.ui.activity.ApplyContractOrderActivity
import com.dalmevia.module_order_v2.ui.activity.OrderContractListActivity
import com.dalmevia.module_order_v2.ui.activity.OrderDetailsActivity
import com.dalmevia.module_order_v2.ui.activity.PaymentDetailsActivity
import com.dalmevia.module_order_v2.ui.activity.PushOrderActivity
import com.dalmevia.module_order_v2.viewmodel.OrderHandleAction
import com.dalmevia.module_order_v2.viewmodel.OrderTypeListViewModel
import net.altenex.dggutil.ActivityUtils

class OrderTypeListFragment : OrderBaseFragment<OrderTypeListViewModel>(), OnFragmentChangeListener {
    /**
     * A missing arguments bundle or a missing key both give the factory an empty string.
     */
    override val viewModel by viewModels<OrderTypeListViewModel> {
        OrderTypeListViewModel.getFactory(arguments?.getString("stateCode", "") ?: "")
    }

    /**
     * These getters read the arguments again on every access. newInstance only stores stateCode,
     * so isShare is false and shareParams is null unless other code fills the bundle.
     */
    private val isShare get() =  arguments?.getBoolean("isShare", false) ?: false

    private val shareParams get() =  arguments?.getString("shareParams")

    /**
     * Set in onCreateView. The observers, listeners and adapter getter all use it, so they must
     * run only after the view is inflated.
     */
    private lateinit var binding: FragmentOrderTypeListBinding

    /**
     * Set by onReload and cleared at the end of every onResume.
     */
    private var onReload = false

    companion object {
        @JvmStatic
        fun newInstance(stateCode: String) = OrderTypeListFragment().apply {
            arguments = Bundle().apply {
                putString("stateCode", stateCode)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOrderTypeListBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        // The three lambdas given to continued handle the loading, content and error states.
        viewModel.orderListLiveData.observe(viewLifecycleOwner) {
            it?.continued({
                binding.stateView.showLoading()
            }, {
                binding.stateView.showContent()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()

                // Load-more stays enabled only while the result reports another page. Reading
                // adapter here also creates and attaches the adapter on the first result.
                binding.refreshLayout.setEnableLoadMore(it.hasNextPage)
                adapter.setData(it.data)
            }) {
                // Both refresh and load-more are finished, so whichever spinner started the
                // request stops.
                binding.stateView.showError(it, null)
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        }
        viewModel.onOrderHandler.observe(viewLifecycleOwner) {
            // The when has no else branch, so any other action is ignored.
            when (it.action) {
                // pay
                OrderHandleAction.toPay -> {
                    PaymentDetailsActivity.startPaymentDetailsActivity(requireActivity(), it.item.cusOrderId, it.item.cusOrderNo, it.item.isIntention)
                }
                // apply for a contract (1: for the whole order)
                OrderHandleAction.toCusApplyContract, OrderHandleAction.toOrderApplyContract -> {
                    with(it.item) {
                        // Both actions share one branch; the action decides between the
                        // whole-order contract screen and the per-order screen, which needs the
                        // split subject and template ids.
                        if (it.action == OrderHandleAction.toCusApplyContract) {
                            ApplyContractOrderActivity.startApplyContractOrderActivity(requireActivity(), cusOrderId)
                        } else {
                            ApplyContractActivity.startApplyContractActivity(requireActivity(), cusOrderId, orderId, orderSplitSubjectId, contractTempleId)
                        }
                    }
                }
                // contract must be signed first
                OrderHandleAction.toSignContract -> {
                    // The confirm callback opens the contract list for this customer order and
                    // then closes the dialog. Cancel does nothing.
                    WarmDialog.init(context, "", "需要先签署合同才可以付款哦", "取消", "签署") { dialog ->
                        with(it.item) {
                            OrderContractListActivity.startOrderContractListActivity(requireActivity(), null, cusOrderId)
                        }
                        dialog.dismiss()
                    }.show()
                }
                // prompt to apply for a contract (4: for the whole order)
                OrderHandleAction.toCusApplyContractTips, OrderHandleAction.toOrderApplyContractTips -> {
                    WarmDialog.init(context, "温馨提示", "您的部分订单未申请合同，请申请并签署后付款", "取消", "申请") { dialog ->
                        with(it.item) {
                            // This is the same split as the direct apply branch above, but it runs
                            // only after the user confirms the dialog.
                            if (it.action == OrderHandleAction.toCusApplyContractTips) {
                                ApplyContractOrderActivity.startApplyContractOrderActivity(requireActivity(), cusOrderId)
                            } else {
                                ApplyContractActivity.startApplyContractActivity(requireActivity(), cusOrderId, orderId, orderSplitSubjectId, contractTempleId)
                            }
                        }
                        dialog.dismiss()
                    }.show()
                }
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            // A false return means no request was started, so the spinner is finished here;
            // otherwise the list observer finishes it.
            if (!viewModel.refresh()) {
                binding.refreshLayout.finishRefresh()
            }
        }

        binding.refreshLayout.setOnLoadMoreListener {
            if (!viewModel.loadMore()) {
                binding.refreshLayout.finishLoadMore()
            }
        }
    }

    /**
     * If an OrderListAdapter is already bound it is reused; otherwise one is built and attached
     * through also. The callbacks are positional, in this order: cancel, contract, item click,
     * pay, after-sale, share.
     */
    private val adapter get() = binding.recyclerView.adapter as? OrderListAdapter ?: OrderListAdapter(isShare, {
        // The order is cancelled only after the user confirms. childFragmentManager is passed
        // through to the view model.
        WarmDialog.init(context, "确定要取消当前订单吗？") { dialog ->
            viewModel.cancelOrder(it, childFragmentManager)
            dialog?.dismiss()
        }.show()
    }, {
        // Orders that still need a contract start the apply flow in the view model; the rest open
        // the contract list.
        if (it.isNeedApplyContract) {
            viewModel.applyContract(it)
        } else {
            OrderContractListActivity.startOrderContractListActivity(requireActivity(), null, it.cusOrderId)
        }
    }, {
        // In share mode a row click does nothing. Otherwise, orders still to be submitted open the
        // submit screen and all others open their details.
        if (!isShare) {
            if (it.isToSubmit) {
                PushOrderActivity.startPushOrderActivity(requireActivity(), it.cusOrderId, it.cusOrderNo)
            } else {
                OrderDetailsActivity.startOrderDetailsActivity(requireActivity(), it.orderId)
            }
        }
    }, {
        viewModel.onPay(it)
    }, {
        AfterSaleChoiceActivity.startAfterSaleChoiceActivity(requireActivity(), it.orderId)
    }, {
        share(it)
    }).also {
        binding.recyclerView.adapter = it
    }

    override fun onReload() {
        // Nothing reloads now; the next onResume does the reload.
        onReload = true
    }

    /**
     * 重新加载数据
     */
    fun reLoadData() {
        // Unlike onReload, this reloads at once without waiting for onResume.
        viewModel.reLoad()
    }

    override fun onResume() {
        super.onResume()
        // A reload happens only when the flag is set and a list result already exists. The first
        // resume, or a resume with no data yet, calls init instead.
        if (onReload && viewModel.orderListLiveData.value != null) {
            viewModel.reLoad()
        } else {
            viewModel.init()
        }
        // Clearing the flag means each onReload call causes at most one reload.
        onReload = false
    }

    private fun share(item: OrderListItem) {
        // With no shareParams nothing happens. The string is parsed as a JSON map on every share,
        // and a map without imSessionId sends nothing.
        shareParams?.also {
            JSON.parseObject<HashMap<String, Any?>>(it, object : TypeReference<HashMap<String, Any?>>() {})
                .also { params ->
                    if (params.containsKey("imSessionId")) {
                        val stringBuilder = StringBuilder()
                        // SKU names are joined with "/" and the trailing slash is removed; for
                        // example, "A" and "B" give "A/B/" and then "A/B". An empty productVo
                        // leaves the builder empty.
                        for (orderItemBean in item.productVo) {
                            stringBuilder.append(orderItemBean.skuName).append("/")
                        }
                        if (stringBuilder.isNotEmpty()) {
                            stringBuilder.deleteCharAt(stringBuilder.length - 1)
                        }
                        NetMessageHelper.sendNetMessage(
                            params["imSessionId"] as String?,
                            "5fcef0aec24ddd00065a8c94",
                            HashMap<String, Any?>().apply {
                                put("title", "订单信息")
                                put("forwardAbstract", "[订单]")
                                put("orderNo", item.orderCode)
                                // The StringBuilder object itself is stored here, not a String
                                // copy of it.
                                put("orderName", stringBuilder)
                                put("orderMoney", item.orderSpuTotalMoney)
                                put("payOrderRouterId", "payOrderRouterId")
                                put("routerId", "IMRouter_APP_ASKMyOrderDetail")
                            }, HashMap<String, Any>().apply {
                                put("orderId", item.orderId)
                            }
                        ).subscribe(object : ImBaseObserver<SendMessageBean>() {
                            override fun onSuccess(sendMessageBean: SendMessageBean?) {
                                // The send result is passed to showNotice.
                                NetMessageHelper.showNotice(sendMessageBean)
                            }

                            override fun onError(msg: String) {
                                // An empty error message shows no toast. Otherwise the toast is
                                // shown on the top activity, not on this fragment's context.
                                if (!TextUtils.isEmpty(msg)) {
                                    CpsToast.error(ActivityUtils.getTopActivity(), msg).show()
                                }
                            }
                        })
                    }
                }
        }

    }

}
