/*
 * Sets up the video home screen. attachUi creates and registers an empty VideoHomeRequest model,
 * and getShowFragments supplies the pages the screen shows.
 */
package com.lib.module_live.viewmodel;

import androidx.fragment.app.Fragment;

import com.renmerio.base.tools.CpsIBaseView;
import com.renmerio.base.viewModel.CpsMvvmBaseViewModel;
import com.renmerio.basemodule.model.BaseModel;
import com.lib.module_live.ui.fragment.video.ChipsShortVideoFragment;
import com.lib.module_live.ui.fragment.video.ChipsSmallVideoFragment;
import com.lib.module_live.ui.fragment.video.ClassroomFragment;

import java.util.ArrayList;
import java.util.List;

public class VideoHomeViewModel extends CpsMvvmBaseViewModel<CpsIBaseView, VideoHomeViewModel.VideoHomeRequest> {
    public static class VideoHomeRequest extends BaseModel{

    }

    @Override
    public void attachUi(CpsIBaseView iBaseView) {
        super.attachUi(iBaseView);
        // The model exists only after attachUi runs, so anything that uses it must come after
        // attaching the UI.
        model = new VideoHomeRequest();
        model.register(this);
    }

    /**
     * Each call builds new instances: the small-video fragment first, then the short-video
     * fragment.
     */
    public List<Fragment> getShowFragments(){
        List<Fragment> fragments = new ArrayList<>();
        //直播课堂
        ClassroomFragment liveClassroomFragment = new ClassroomFragment();
        fragments.add(new ChipsSmallVideoFragment());
        // 短视频
        fragments.add(new ChipsShortVideoFragment());
        return fragments;
    }

}
