/*
 * Financing screen. onCreate saves the status bar color, makes the bar transparent, links the view
 * model's loading flag to the dialog and starts the load. onDestroy restores the saved color.
 * onCreateView styles the title bar, installs the adapter and observes infoLiveData. changeState
 * then fills the adapter and shows the content, or shows the error.
 */
package com.dalmevia.tradepublish.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmevia.tradepublish.Brightness
import com.dalmevia.tradepublish.Unit3DataState
import com.dalmevia.tradepublish.databinding.FragmentFinancingBinding
import com.dalmevia.tradepublish.entity.FinancingInfo
import com.dalmevia.tradepublish.setFull
import com.dalmevia.tradepublish.setSysUIOverlay
import com.dalmevia.tradepublish.viewmodel.FinancingViewModel

class FinancingFragment : BaseFragment() {

    private var binding: FragmentFinancingBinding? = null

    /**
     * Null until onCreate runs, and onDestroy restores the color only when one was saved.
     */
    private var saveStateStateColor: Int? = null

    lateinit var viewModel: FinancingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        saveStateStateColor = requireActivity().window.statusBarColor
        requireActivity().window.statusBarColor = Color.TRANSPARENT
        viewModel = ViewModelProvider(this)[FinancingViewModel::class.java]
        viewModel.loadingLiveData.observe(this) {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
        // Loading starts before any view exists, and the result is picked up once onCreateView
        // observes infoLiveData.
        viewModel.loadData()
    }

    override fun onDestroy() {
        saveStateStateColor?.let {
            requireActivity().window.statusBarColor = it
        }
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFinancingBinding.inflate(inflater, container, false)
        setFull(binding!!.root)
        setSysUIOverlay(binding!!.root, Brightness.LIGHT)
        binding?.barInclude?.stateBar?.isVisible = true
        binding?.barInclude?.barBack?.setColorFilter(Color.WHITE)
        binding?.barInclude?.barBack?.setOnClickListener {
            activity?.onBackPressed()
        }
        binding?.barInclude?.barTitle?.text = "我的融资"
        binding?.barInclude?.barTitle?.setTextColor(Color.WHITE)
        binding?.barInclude?.barContainer?.setBackgroundColor(0xFF4974F5.toInt())
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerView?.adapter = FinancingAdapter()
        // Observed with viewLifecycleOwner so that a recreated view does not gather observers that
        // point at a destroyed binding.
        viewModel.infoLiveData.observe(viewLifecycleOwner) {
            changeState(it)
        }
        return binding!!.root
    }

    private fun changeState(state: Unit3DataState<FinancingInfo>?) {
        // The first callback is left empty. The second gets the loaded FinancingInfo, and the
        // value passed to the third goes to showError.
        state?.continued({
        }, {
            // Skipped when the binding is null. Each successful state also reassigns the header's
            // onSendMsg to call viewModel.test.
            binding?.let { binding ->
                (binding.recyclerView.adapter as FinancingAdapter).setDataList(
                    it.loanDataDetailVOList,
                    it.sumLoanMoneyFormat
                )
                (binding.recyclerView.adapter as FinancingAdapter).onSendMsg = {
                    viewModel.test()
                }
                binding.state.showContent()
            }
        }, {
            binding?.let { binding ->
                binding.state.showError(it)
            }
        })
    }

}
