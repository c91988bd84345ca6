/*
 * Hosts a refreshable short-video list. The view model is created in onCreate, and onCreateView
 * wires pull-to-refresh, scroll-based paging and two observers. onResume asks the view model to
 * init the list. applyListState turns each list state into the loading, content or error view and
 * creates the adapter on the first content state.
 */
package com.lib.module_live.ui.fragment.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lib.module_live.ShortVideoAdapter
import com.lib.module_live.databinding.FragmentSmartRecyclerBinding
import com.lib.module_live.entity.VideoItemEntity
import com.lib.module_live.ui.fragment.video.viewmodel.ChipsShortVideoViewModel
import com.lib.module_live.ui.fragment.video.viewmodel.ListStateLiveData
import com.lib.module_live.ui.fragment.video.viewmodel.Unit3DataState
import com.lib.module_live.weight.RvLoadMoreListener

/**
 * 短视频列表：下拉刷新，上滑加载更多；点赞、咨询作者、点进视频详情。
 */
class ChipsShortVideoFragment : Fragment() {

    lateinit var viewModel: ChipsShortVideoViewModel

    private var binding: FragmentSmartRecyclerBinding? = null

    private val loadMoreListener = object : RvLoadMoreListener() {
        override fun onLoadMore() {
            viewModel.loadMore()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate and scoped to the fragment, so the view model outlives view
        // recreation.
        viewModel = ChipsShortVideoViewModel.create(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSmartRecyclerBinding.inflate(inflater, container, false)
        this.binding = binding
        // The layout's own load-more is off; paging comes from the scroll listener instead.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            // A false result means no refresh was started, so the spinner is stopped at once.
            if (!viewModel.refresh()) {
                binding.refreshLayout.finishRefresh()
            }
        }
        binding.recyclerVideo.layoutManager = LinearLayoutManager(requireContext())
        (binding.recyclerVideo.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding.recyclerVideo.addOnScrollListener(loadMoreListener)
        // Observers bound to viewLifecycleOwner stop with the view, so they never touch a released
        // binding.
        viewModel.listLiveData.observe(viewLifecycleOwner) { applyListState(it) }
        viewModel.itemChange.observe(viewLifecycleOwner) {
            (binding.recyclerVideo.adapter as? ShortVideoAdapter)?.onItemChange(it)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.init()
    }

    private fun applyListState(it: Unit3DataState<ListStateLiveData.ListData<VideoItemEntity>>?) {
        // States that arrive after onDestroyView find binding null and are dropped.
        val binding = binding ?: return
        it?.continued({
            binding.stateView.showLoading()
        }, {
            binding.stateView.showContent()
            binding.refreshLayout.finishRefresh()
            // The adapter is built and given its click handlers only on the first content state,
            // then reused for later pages.
            val adapter = (binding.recyclerVideo.adapter as? ShortVideoAdapter) ?: ShortVideoAdapter().also { adapter ->
                adapter.setListener(ConsultClick(this), LikeClick(this), DetailsClick)
                binding.recyclerVideo.adapter = adapter
            }
            adapter.changeData(it.data, it.hasNextPage)
        }, {
            binding.refreshLayout.finishRefresh()
            binding.stateView.showError(it, ReloadClick(this))
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
