/*
 * Shows a two-column staggered grid of short videos driven by ShortVideoViewModel, with
 * pull-to-refresh and paging when the list is scrolled. The view model publishes list state
 * through listLiveData. applyListState turns that state into loading, content or error on the
 * state view and fills the adapter. The adapter and its two event-bus observers are created on the
 * first successful state after the view is built, then reused. onCreate must run before
 * onCreateView, because the listeners read the lateinit viewModel.
 */
package com.lib.module_live.ui.fragment.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bytedance.applog.tracker.Tracker
import com.renmerio.lib_common.utils.RecyclerViewToTopImpl
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lib.module_live.adapter.SmallVideoAdapter
import com.lib.module_live.databinding.FragmentShortVideoBinding
import com.lib.module_live.entity.SavvyVideoEntity
import com.lib.module_live.ui.fragment.video.viewmodel.ListStateLiveData
import com.lib.module_live.ui.fragment.video.viewmodel.ShortVideoViewModel
import com.lib.module_live.ui.fragment.video.viewmodel.Unit3DataState
import com.lib.module_live.util.LiveSortVideoCacheUtils
import com.lib.module_live.util.LiveTrackUtils
import com.lib.module_live.weight.RvLoadMoreListener
import net.altenex.dggrouter.DGGRouter

class ChipsSmallVideoFragment : Fragment(){

    lateinit var viewModel: ShortVideoViewModel

    private var binding: FragmentShortVideoBinding?=null

    /**
     * Paging requests made here come back through the same listLiveData as a refresh, so
     * applyListState handles both.
     */
    private val loadMoreListener = object  : RvLoadMoreListener() {
        override fun onLoadMore() {
            viewModel.loadMore()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ShortVideoViewModel.create(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShortVideoBinding.inflate(inflater, container, false)
        // The refresh layout's own load-more footer is switched off, so paging comes only from
        // loadMoreListener.
        binding!!.refreshLayout.setEnableLoadMore(false)
        binding!!.refreshLayout.setOnRefreshListener {
            // When refresh() returns false, the spinner is stopped here. Otherwise the success or
            // error branch below calls finishRefresh().
            if (!viewModel.refresh()) {
                binding!!.refreshLayout.finishRefresh()
            }
        }
        // Change animations are disabled and their duration set to zero, so items updated in place
        // redraw without animating.
        binding!!.rvVideo.run {
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations= false
            (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
            itemAnimator?.changeDuration = 0
            val staggeredGridLayoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            // GAP_HANDLING_NONE stops the staggered manager from moving items between columns to
            // close gaps.
            staggeredGridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE;
            layoutManager = staggeredGridLayoutManager
        }

        binding!!.rvVideo.addOnScrollListener(loadMoreListener)
        viewModel.listLiveData.observe(viewLifecycleOwner) { applyListState(it) }
        RecyclerViewToTopImpl(binding!!.rvVideo)
            .setActivity(requireActivity())
            .setOwner(this)
            .setShowTipPosition(8)
            .build()
        return binding!!.root
    }


    override fun onResume() {
        Tracker.onResume(this)
        super.onResume()
        // init() runs on every resume, not only the first one.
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


    private fun applyListState(
        it: Unit3DataState<ListStateLiveData.ListData<SavvyVideoEntity>>?
    ) {
        // Nothing happens while binding is still null.
        val binding = binding ?: return
        // The three handlers run for the loading, success and error states, in that order.
        it?.continued({
            binding.stateView.showLoading()

        },{
            binding.stateView.showContent()
            binding.refreshLayout.finishRefresh()
            // The adapter already attached is reused. A new one is built only when none is set.
            val smallVideoAdapter = (binding.rvVideo.adapter as? SmallVideoAdapter) ?: SmallVideoAdapter{ data, position,typeDate ->
                viewModel.listLiveData.value?.join({null}, {it}, {null})?.let {
                    val indexOf = it.data.indexOf(data)
                    // The tapped item and everything after it are cached. For example, tapping
                    // item 5 of 20 caches items 5 to 19, which is 15 entries.
                    val subList = it.data.subList(indexOf, it.data.size)
                    LiveSortVideoCacheUtils.getInstance().setCache(subList);
                    // requestPage is one less than nextPage(10). If that returns 3, the details
                    // screen receives 2.
                    DGGRouter.getInstance()
                        .build("/savvy/chips/small_video_details_v2")
                        .withString("id", data.id)
                        .withInt("startType", position)
                        .withBoolean("haveCache", true)
                        .withInt("requestPage", it.nextPage(10) - 1)
                        .navigation()

                    // 短视频点击SPD002095
                    LiveTrackUtils("SPD002095")
                        .contentSmallVideoClick(data)
                }

            }
            // Identity check that is true only when a new adapter was built. It ensures the bus
            // observers below are registered once per view.
            val isNewAdapter = binding.rvVideo.adapter !== smallVideoAdapter
            if (isNewAdapter) {
                binding.rvVideo.adapter = smallVideoAdapter
            }
            // Copies attention, applaud, comment and thumb values onto the shown item with the
            // same id. The entities are changed in place, and no adapter notification is sent
            // here.
            if (isNewAdapter) LiveEventBus.get("refreshVideoItem", SavvyVideoEntity::class.java).observe(viewLifecycleOwner) { data ->
                smallVideoAdapter.showDate.forEach {
                    if (data.id == it.id) {
                        it.whetherAttention = data.whetherAttention
                        it.isApplaudFlag = data.isApplaudFlag
                        it.remarkCount = data.remarkCount
                        it.thumbCount = data.thumbCount
                    }
                }
            }
            if (isNewAdapter) LiveEventBus.get("refreshVideoItemWhetherAttention", SavvyVideoEntity::class.java).observe(viewLifecycleOwner) { data ->
                smallVideoAdapter.showDate.forEach {
                    // Matching is by author, so every shown video from that user gets the new
                    // attention state.
                    if (data.userInfoVo.userId == it.userInfoVo.userId) {
                        it.whetherAttention = data.whetherAttention
                    }
                }
            }
            // hasNextPage is passed along so the adapter knows whether more pages remain.
            smallVideoAdapter.setNewData(it.data,it.hasNextPage)

        }, {
            binding.refreshLayout.finishRefresh()
            // The retry action on the error view calls reload() on the view model.
            binding.stateView.showError(it) {
                viewModel.reload()
            }

        })
    }
    
    private fun getStartPage():Int {
        var requestPage =  1
        return requestPage
    }

}
