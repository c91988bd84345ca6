/*
 * Builds the trade publish screen, which lists input items and submits them. onCreate reads the
 * trade type, class code and optional earlier data from the arguments, creates the view model and
 * asks it to load the input list. onCreateView then reads that view model, so it depends on
 * onCreate running first. The adapter is fed by the itemChange and dataChange LiveData. A
 * successful submit sets a "state_change" argument on the trade list destination and pops back.
 */
package com.dalmevia.tradepublish.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmerio.cpsui.utils.CpsToastUtils
import com.renmerio.lib_common.utils.ResourcesHelper
import com.dalmevia.tradepublish.Brightness
import com.dalmevia.module_order_v2.widget.LinearItemDecoration
import com.dalmevia.tradepublish.R
import com.dalmevia.tradepublish.setSysUIOverlay
import com.dalmevia.tradepublish.databinding.FragmentPublishBinding
import com.dalmevia.tradepublish.entity.IPublishData
import com.dalmevia.tradepublish.entity.TradeType
import com.dalmevia.tradepublish.viewmodel.TradePublishViewModel

/**
 * 发布交易操作界面
 */
class PublishFragment : BaseFragment() {

    lateinit var viewModel: TradePublishViewModel

    var binding: FragmentPublishBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // "type" must be present and be a TradeType, or the cast throws; "data" uses as?, so a
        // missing or differently typed value becomes null.
        val type: TradeType = requireArguments().getSerializable("type") as TradeType
        val classCode = requireArguments().getString("classCode") ?: ""
        val data = requireArguments().getSerializable("data") as? IPublishData
        // viewModel is lateinit and onCreateView reads it, so it must be assigned here before any
        // view is built.
        viewModel = TradePublishViewModel.create(this, type, classCode, data)

        // Observed with the fragment's lifecycle, before the load below starts, so the loading
        // indicator follows the whole request.
        viewModel.loadingLive.observe(this) {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        }

        viewModel.getInputList(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentPublishBinding.inflate(inflater, container, false)
        setSysUIOverlay(binding!!.root, Brightness.DARK)

        binding!!.apply {
            barInclude.barTitle.text = "发布${viewModel.type.obtainName()}"
            barInclude.barBack.setOnClickListener {
                activity?.onBackPressed()
            }

            recyclerView.layoutManager = LinearLayoutManager(context)
            // The adapter flag is true only when historyData is null.
            recyclerView.adapter = PublishAdapter(viewModel.historyData == null)
            recyclerView.addItemDecoration(
                LinearItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.dp_0_5),
                    resources.getDimensionPixelOffset(R.dimen.dp_20)
                )
            )

            observe()

            btnSubmit.setOnClickListener {
                val adapter = recyclerView.adapter as PublishAdapter
                // Submission is blocked only when the adapter shows the agreement row and it is
                // not checked; without that row, submit proceeds directly.
                if (adapter.showAgreement && !adapter.agreementCheck) {
                    CpsToastUtils.showWarning(ResourcesHelper.getString(R.string.res_app_commodity_release_protocol_warning_toast))
                    return@setOnClickListener
                }
                viewModel.submit()
            }
        }

        return binding!!.root
    }

    private fun observe() {
        // 单个item变更
        viewModel.itemChange.observe(viewLifecycleOwner) {
            // Returns early if binding is null, so an update arriving without a view does nothing.
            val binding = binding ?: return@observe
            val adapter = binding.recyclerView.adapter as PublishAdapter
            adapter.onItemChange(it)
        }

        // item列表变更
        viewModel.dataChange.observe(viewLifecycleOwner) {
            val binding = binding ?: return@observe
            val adapter = binding.recyclerView.adapter as PublishAdapter
            // Replaces the adapter's whole list, while itemChange above passes one item at a time.
            adapter.data = it
        }

        viewModel.submit.observe(viewLifecycleOwner) { success ->
            if (!success) return@observe

            findNavController().apply {
                var target: NavBackStackEntry? = null

                try {
                    // getBackStackEntry throws when that destination is not on the back stack; the
                    // exception is swallowed and target stays null.
                    target = getBackStackEntry(R.id.tradeListFragment)
                } catch (ex: Exception) {
                }

                if (target == null) {
                    try {
                        target = getBackStackEntry(R.id.tradeListFragment)
                    } catch (ex: Exception) {
                    }
                }

                // Adds "state_change" with default true to the list entry's destination, so the
                // list screen can see that something was published; skipped if no entry was found.
                target?.destination?.addArgument(
                    "state_change",
                    NavArgument.Builder().setDefaultValue(true).build()
                )

                // Pops this screen whether or not the list entry was found.
                popBackStack()
            }

        }
    }
}
