/*
 * Hosts three content pages in a pager whose swiping is turned off, so the pages change only
 * through the title text views or the "childItemIndex" argument. onViewCreated may show a guide
 * dialog, builds the pages from router paths, and picks the first page from the argument (default
 * 1). It then wires the title, search and publish clicks. onHiddenChanged reads the same argument
 * when the fragment is shown again and switches page only if it differs from the current one. Each
 * read resets the argument to -1, so a requested index is applied once, and every page change is
 * paired with setSelectStyle so the titles match the page.
 */
package com.renmerio.savvy.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.bytedance.applog.tracker.Tracker
import com.renmerio.lib_common.adapter.FragmentLazyStateAdapter
import com.renmerio.lib_common.utils.EventTrackingKtUtils
import com.renmerio.lib_common.utils.NoDoubleClickUtils
import com.renmerio.savvy.databinding.FragmentSavvyHomeV2Binding
import com.renmerio.savvy.dialog.SavvyGuideDialog
import com.renmerio.service.ChipsProviderFactory

import java.util.ArrayList

class SavvyHomeV2Fragment : Fragment() {

    /**
     * Assigned in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSavvyHomeV2Binding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSavvyHomeV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With user input off, the current page cannot drift away from the title styling set by
        // setSelectStyle.
        binding.vpSavvyHomeV2.isUserInputEnabled = false
        if (ChipsProviderFactory.getSavvyProvider().showSavvyGuide()) {
            SavvyGuideDialog()
                .show(childFragmentManager, "SavvyGuideDialog")
            // The provider is told right after the dialog is shown, so its guide state changes
            // once per display.
            ChipsProviderFactory.getSavvyProvider().changeGuideState()
        }
        // Page order is fixed by getShowFragment (0 follow, 1 recommend, 2 video), and every index
        // passed to setCurrentItem and setSelectStyle relies on it.
        binding.vpSavvyHomeV2.adapter =
            FragmentLazyStateAdapter(
                this,
                getShowFragment()
            )
        // Without a valid argument, the middle (recommend) page opens.
        var childItem = 1
        arguments?.let {
            // -1 stands for "no request"; for example, childItemIndex=2 opens the video page and
            // is then overwritten with -1, so a later onHiddenChanged does not apply it again.
            val index = it.getInt("childItemIndex",-1)
            if(index>-1){
                childItem = index
                requireArguments().putInt("childItemIndex",-1)
            }

        }
        // Passing false to setCurrentItem jumps without a scroll animation, so the title style and
        // the page change together.
        setSelectStyle(childItem)
        binding.vpSavvyHomeV2.setCurrentItem(childItem, false)

        initTitleView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // The tracker is notified before super, as in the other lifecycle overrides below.
        Tracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
        if (hidden) return

        // Only a stored index of 0 or more that differs from the current page causes a switch. For
        // example, current 1 with stored 0 switches to 0, while stored 1 changes nothing, but the
        // argument is still reset.
        var childItem = -1
        arguments?.let {
            val index = requireArguments().getInt("childItemIndex",-1)
            if(index>-1){
                childItem = index
                requireArguments().putInt("childItemIndex",-1)
            }
        }

        val cur = binding.vpSavvyHomeV2.currentItem
        if(childItem>=0 && childItem!=cur){
            setSelectStyle(childItem)
            binding.vpSavvyHomeV2.setCurrentItem(childItem, false)
        }
    }

    /**
     * Each title click sets the page and the matching style with the same index. Search and
     * publish run only when NoDoubleClickUtils reports no double click, and then send a tracking
     * event with an element ID and label.
     */
    private fun initTitleView() {

        binding.tvRecommendTitle.setOnClickListener {
            binding.vpSavvyHomeV2.setCurrentItem(1, false)
            setSelectStyle(1)
        }
        binding.tvFollowTitle.setOnClickListener {
            binding.vpSavvyHomeV2.setCurrentItem(0, false)
            setSelectStyle(0)
        }
        binding.tvVideoTitle.setOnClickListener {
            binding.vpSavvyHomeV2.setCurrentItem(2, false)
            setSelectStyle(2)
        }

        binding.imageSearch.setOnClickListener {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                ChipsProviderFactory.getSavvyProvider().toWebSearch()
                EventTrackingKtUtils.eleClick("SPD002090", "必懂首页搜索框元素点击")
            }
        }
        binding.imageAdd.setOnClickListener {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                ChipsProviderFactory.getDGGRouter().build("/content/publish_home").navigation()
                EventTrackingKtUtils.eleClick("SPD002109", "必懂首页发布内容元素点击")
            }
        }
    }

    /**
     * Leaves exactly one underline view visible and makes the chosen title bold at 20sp and
     * selected, with the other two normal at 15sp. A position outside 0..2 matches no branch and
     * leaves every view unchanged.
     */
    private fun setSelectStyle(position: Int) {

        when (position) {
            0 -> {
                binding.vBottomFollow.visibility = View.VISIBLE
                binding.vBottomRecommend.visibility = View.GONE
                binding.vBottomVideo.visibility = View.GONE

                binding.tvFollowTitle.apply {
                    setTypeface(null, Typeface.BOLD)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                    isSelected = true
                }

                binding.tvRecommendTitle.apply {
                    setTypeface(null, Typeface.NORMAL)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    isSelected = false
                }

                binding.tvVideoTitle.apply {
                    setTypeface(null, Typeface.NORMAL)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    isSelected = false
                }
            }
            1 -> {
                binding.vBottomFollow.visibility = View.GONE
                binding.vBottomRecommend.visibility = View.VISIBLE
                binding.vBottomVideo.visibility = View.GONE

                binding.tvFollowTitle.apply {
                    setTypeface(null, Typeface.NORMAL)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    isSelected = false
                }

                binding.tvRecommendTitle.apply {
                    setTypeface(null, Typeface.BOLD)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                    isSelected = true
                }

                binding.tvVideoTitle.apply {
                    setTypeface(null, Typeface.NORMAL)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    isSelected = false
                }
            }
            2 -> {
                binding.vBottomFollow.visibility = View.GONE
                binding.vBottomRecommend.visibility = View.GONE
                binding.vBottomVideo.visibility = View.VISIBLE

                binding.tvFollowTitle.apply {
                    setTypeface(null, Typeface.NORMAL)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    isSelected = false
                }

                binding.tvRecommendTitle.apply {
                    setTypeface(null, Typeface.NORMAL)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    isSelected = false
                }

                binding.tvVideoTitle.apply {
                    setTypeface(null, Typeface.BOLD)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                    isSelected = true
                }
            }
        }
    }

    /**
     * Each page comes from a router path and is cast with "as Fragment", so a navigation result
     * that is null or not a Fragment throws at this point.
     */
    private fun getShowFragment(): ArrayList<Fragment> {
        val fragments: ArrayList<Fragment> =
            arrayListOf()
        // 关注
        fragments.add(
            ChipsProviderFactory.getARouter().build("/dggsavvy/home/Follow")
                .navigation() as Fragment
        )
        //推荐
        fragments.add(
            ChipsProviderFactory.getARouter().build("/dggsavvy/home/Recommend")
                .navigation() as Fragment
        )
        //视频
        fragments.add(ChipsProviderFactory.getARouter().build("/dgglive/videos").navigation() as Fragment)
        return fragments
    }

    /**
     * Forwards the lifecycle callbacks to the tracker before calling super.
     */
    override fun onPause() {
        Tracker.onPause(this)
        super.onPause()
    }

    override fun onResume() {
        Tracker.onResume(this)
        super.onResume()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
