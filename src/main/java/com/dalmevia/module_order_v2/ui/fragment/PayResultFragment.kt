/*
 * Shows the payment result screen and its product recommendations. The ViewModel is built from the
 * fragment arguments. Its pay state, recommendation list and activity info are observed and pushed
 * into a PayResultAdapter on a two-column staggered grid. That adapter is created on first access.
 * A SUCCESS state triggers requestPaySuccessActivityInfo, and the resulting mPayActivityInfo
 * emission opens the success dialog. The back button, the close button and a recommendation tap
 * all leave through finish, which reports RESULT_OK unless the payment failed. The lifecycle
 * overrides forward each event to Tracker.
 */
package com.dalmevia.module_order_v2.ui.fragment

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bytedance.applog.tracker.Tracker
import com.renmerio.lib_common.analysis.CpsAnalysisHelp
import com.renmerio.lib_common.routerbase.ARouterManager
import com.renmerio.lib_common.utils.MpaasIDhelper
import com.dalmevia.module_order_v2.bean.RecommendCommodity
import com.dalmevia.module_order_v2.databinding.FragmentPayResultBinding
import com.dalmevia.module_order_v2.util.PaySuccessDialogUtil
import com.dalmevia.module_order_v2.viewmodel.PayResultViewModel
import com.dalmevia.module_order_v2.viewmodel.PayState

class PayResultFragment : Fragment() {

    /**
     * Created lazily by showPayResultActivityDialog and reused for later dialogs.
     */
    var mPaySuccessDialogUtil : PaySuccessDialogUtil? = null

    /**
     * Missing ids become empty strings. A missing payResult, or one that is not a PayState, falls
     * back to AWAIT thanks to the safe cast, so a bad argument does not crash.
     */
    private val viewModel by viewModels<PayResultViewModel>{
        val cusOrderId =
            arguments?.getString("cusOrderId") ?: ""
        val businessBillNo =
            arguments?.getString("businessBillNo") ?: ""
        val result = (arguments?.getSerializable("payResult") as? PayState) ?: PayState.AWAIT
        PayResultViewModel.getFactory(result, cusOrderId, businessBillNo)
    }

    private lateinit var binding: FragmentPayResultBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPayResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val window = requireActivity().window
        //沉浸式
        window.statusBarColor = Color.TRANSPARENT
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Any state change redraws the whole list, because the adapter's rendering depends on the
        // state. Only SUCCESS fetches the activity info that later opens the dialog.
        viewModel.payState.observe(this.viewLifecycleOwner) {
            if (it == PayState.SUCCESS)
                viewModel.requestPaySuccessActivityInfo()
            adapter.setPayState(it)
            adapter.notifyDataSetChanged()
        }

        viewModel.recommendLiveData.observe(this.viewLifecycleOwner){

            // The three lambdas hand the loading signal, the data or the error message to the
            // adapter. The list is redrawn once after continued returns.
            it.continued({
                adapter.showLoading()
            }, {
                data -> adapter.showData(data)
            },{
                msg ->
                adapter.setDataError(msg)
            })

            adapter.notifyDataSetChanged()
        }

        // The emitted value itself is ignored; any emission opens the dialog.
        viewModel.mPayActivityInfo.observe(this.viewLifecycleOwner){

            showPayResultActivityDialog()
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvActionClose.setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        Tracker.onResume(this)
        super.onResume()
        // Runs on every resume, not only the first, so returning to this screen calls init again.
        viewModel.init()
    }

    /**
     * Returns the adapter already attached to the RecyclerView, or builds one and attaches it
     * through also. Later reads therefore reuse the same instance. binding is lateinit, so reading
     * this before onCreateView throws. A missing amount is shown as "-".
     */
    private val adapter: PayResultAdapter
        get() = binding.recyclerView.adapter as? PayResultAdapter ?: PayResultAdapter(
            arguments?.getString("amount", "-") ?: "-",
            {
                // A recommendation tap opens the product details applet with the product id,
                // records the click, then closes the screen.
                val extrasMap: MutableMap<String, Any?> = java.util.HashMap()
                extrasMap["productId"] = it.id
                ARouterManager.navApplets(
                    MpaasIDhelper().productDetailsId,
                    false,
                    extrasMap,
                    "/pages/index/index"
            )
            track(it)
            finish()
        }).also {
                binding.recyclerView.adapter = it
            }

    private fun track(recommend: RecommendCommodity){
        // A null seqNo is replaced by a fixed text. In Kotlin, a null title or price concatenated
        // with "" becomes the string "null".
        CpsAnalysisHelp.track("SPP000008", "p_contentClick", hashMapOf(
            "content_level_1_sp" to recommend.oneClassName,
            "content_level_1_code_sp" to recommend.oneClassCode,
            "content_level_2_sp" to recommend.secondClassName,
            "content_level_2_code_sp" to recommend.secondClassCode,
            "recommend_number_sp" to (recommend.seqNo?: "未接入"),
            "content_id_sp" to recommend.id,
            "content_name_sp" to recommend.title+"",
            "now_price_sp" to recommend.price+"",
            "commodity_type_sp" to "服务商品",
            "content_type_sp" to "商品"
        ))

    }

    private fun showPayResultActivityDialog(){
        // Reuses a single dialog helper for this fragment's lifetime.
        if (mPaySuccessDialogUtil == null) {
            mPaySuccessDialogUtil = PaySuccessDialogUtil()
        }
        mPaySuccessDialogUtil!!.showPaySuccessDialog(requireContext())
    }


    private fun finish() {
        // Any state other than FAIL, such as AWAIT, reports RESULT_OK. For FAIL, no result is set
        // here before the activity closes.
        if (viewModel.payResult != PayState.FAIL) {
            activity?.setResult(Activity.RESULT_OK)
        }
        activity?.finish()
    }


    override fun onHiddenChanged(hidden: Boolean) {
        // Tracker is notified before super in each lifecycle override.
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
