/*
 * Hosts the classroom grid and connects pull-to-refresh, scroll-driven paging and the list state
 * of ClassroomListViewModel to the adapter and the state view. The view model is created in
 * onCreate. Its init runs on every onResume. onCreateView renders the current state once and then
 * observes changes with the view lifecycle. A loading state shows the spinner view. Content
 * replaces the adapter data, and an error shows a retry that calls reload. Lifecycle callbacks are
 * also forwarded to Tracker.
 */
package com.lib.module_live.ui.fragment.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.bytedance.applog.tracker.Tracker
import com.renmerio.base.tools.CpsIBaseView
import com.renmerio.lib_common.utils.RecyclerViewToTopImpl
import com.lib.module_live.databinding.FragmentClassroomBinding
import com.lib.module_live.entity.ClassroomItemEntity
import com.lib.module_live.ui.fragment.video.viewmodel.ClassroomListViewModel
import com.lib.module_live.ui.fragment.video.viewmodel.ListStateLiveData
import com.lib.module_live.ui.fragment.video.viewmodel.Unit3DataState
import com.lib.module_live.weight.RvLoadMoreListener

class ClassroomFragment : Fragment(), CpsIBaseView {

    /**
     * Nullable so that applyListState can return early when no view has been created.
     */
    var binding: FragmentClassroomBinding? = null

    /**
     * Set in onCreate, before any view exists, so the scroll and refresh listeners can always
     * reach it.
     */
    lateinit var viewModel: ClassroomListViewModel

    private val loadMoreListener = object : RvLoadMoreListener() {
        override fun onLoadMore() {
            viewModel.loadMore()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ClassroomListViewModel.create(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentClassroomBinding.inflate(inflater, container, false)
        this.binding = binding
        // The refresh layout's own load-more is turned off, and paging comes from loadMoreListener
        // on the RecyclerView instead.
        binding.refreshLayout.setEnableLoadMore(false)
        // The manager must be set before the adapter is. Otherwise
        // ClassroomAdapter.onAttachedToRecyclerView finds no GridLayoutManager and the footer
        // would not span both columns.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.addOnScrollListener(loadMoreListener)
        binding.refreshLayout.setOnRefreshListener {
            // When refresh() returns false, the spinner is stopped here. Otherwise it is stopped
            // by the success or error branch of applyListState.
            if (!viewModel.refresh()) {
                binding.refreshLayout.finishRefresh()
            }
        }
        // Renders the present state synchronously. The observer below will deliver the same value
        // again once started, which is harmless because each branch only replaces what is shown.
        applyListState(viewModel.listLiveData.value)
        viewModel.listLiveData.observe(viewLifecycleOwner) {
            applyListState(it)
        }
        RecyclerViewToTopImpl(binding.recyclerView)
            .setActivity(requireActivity())
            .setOwner(this@ClassroomFragment)
            .setShowTipPosition(8)
            .build()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun applyListState(it: Unit3DataState<ListStateLiveData.ListData<ClassroomItemEntity>>?) {
        val binding = this.binding ?: return
        // The three lambdas handle the loading, success and error states in that order.
        it?.continued({
            binding.stateView.showLoading()
        }, {
            binding.stateView.showContent()
            binding.refreshLayout.finishRefresh()
            val adapter = binding.recyclerView.adapter
            // The adapter is created lazily on the first success. By then the grid manager is
            // already set, and later successes reuse the same adapter.
            var adapterTmp: ClassroomAdapter? = adapter as? ClassroomAdapter
            if (adapterTmp == null) {
                adapterTmp = ClassroomAdapter()
                binding.recyclerView.adapter = adapterTmp
            }
            adapterTmp.changeData(it.data, it.hasNextPage)
        }, {
            binding.refreshLayout.finishRefresh()
            // The retry calls reload rather than refresh, so the refresh spinner is not involved.
            binding.stateView.showError(it) {
                viewModel.reload()
            }
        })
    }

    override fun showLoading() {
    }

    override fun showContent() {
    }

    override fun showFailure(code: Int, msg: String?) {
    }

    override fun showEmpty() {
    }

    override fun getShowLifecycle(): LifecycleOwner? {
        return this
    }

    /**
     * init is called on every resume, not only the first, so any guard against repeated loading
     * must live in the view model.
     */
    override fun onResume() {
        Tracker.onResume(this)
        super.onResume()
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
