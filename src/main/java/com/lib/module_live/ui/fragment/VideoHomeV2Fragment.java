/*
 * Hosts two video tabs in a ViewPager2 and keeps a two-button title bar in step with it. The pages
 * come from the view model's fragment list. Choosing a title button moves the pager without
 * animation, bolds that button and reports a click event. Swiping the pager checks the matching
 * button. Checking a button from the page callback fires the button listener again, which sets the
 * pager to the page it already shows.
 */
package com.lib.module_live.ui.fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.renmerio.base.page.CpsMvvMLazyFragment;
import com.renmerio.lib_common.adapter.FragmentLazyStateAdapter;
import com.renmerio.lib_common.utils.EventTrackingUtils;
import com.lib.module_live.R;
import com.lib.module_live.databinding.FragmentVideoHomeV2Binding;
import com.lib.module_live.viewmodel.VideoHomeViewModel;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

public class VideoHomeV2Fragment extends CpsMvvMLazyFragment<FragmentVideoHomeV2Binding, VideoHomeViewModel> {
    private FragmentLazyStateAdapter stateAdapter;


    public static VideoHomeV2Fragment getInstance() {
        return new VideoHomeV2Fragment();
    }


    @Override
    public void initView() {
        stateAdapter = new FragmentLazyStateAdapter(this, viewModel.getShowFragments());
        viewDataBinding.vpVideoHome.setAdapter(stateAdapter);
        viewDataBinding.vpVideoHome.setCurrentItem(0);
    }

    @Override
    public void initListener() {
        viewDataBinding.vpVideoHome.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Page 0 maps to rbSmallVideo and every other page to rbShortVideo; the
                // instrumentation enter and exit calls bracket this work.
                QAPMActionInstrumentation.onPageSelectedEnter(position, this);
                super.onPageSelected(position);
                if (position == 0) {
                    viewDataBinding.rbSmallVideo.setChecked(true);

                } else {
                    viewDataBinding.rbShortVideo.setChecked(true);
                }
                QAPMActionInstrumentation.onPageSelectedExit();
            }
        });
        viewDataBinding.rgTitle.setOnCheckedChangeListener((group, checkedId) -> {
            // The title stays empty if the checked id matches neither button, and the click event
            // is still reported with it.
            String  title = "";
            if (checkedId == R.id.rbShortVideo) {
                viewDataBinding.vpVideoHome.setCurrentItem(1, false);
                viewDataBinding.rbShortVideo.getPaint().setFakeBoldText(true);
                viewDataBinding.rbSmallVideo.getPaint().setFakeBoldText(false);
                title = "短视频";
            } else if (checkedId == R.id.rbSmallVideo) {
                viewDataBinding.vpVideoHome.setCurrentItem(0, false);
                viewDataBinding.rbShortVideo.getPaint().setFakeBoldText(false);
                viewDataBinding.rbSmallVideo.getPaint().setFakeBoldText(true);
                title = "小视频";
            }
            EventTrackingUtils.eleClick("SPD002100", title);
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_video_home_v2;
    }

    @Override
    public VideoHomeViewModel getViewModel() {
        // Scoped to this fragment through ViewModelProvider, so the same instance is returned for
        // the fragment's lifetime.
        return new ViewModelProvider(this).get(VideoHomeViewModel.class);
    }
}
