/*
 * Serves the recommend screen with placeholder items. The nested request class adds nothing to
 * BaseModel, and getDebugs builds the list the view shows.
 */
package com.lib.module_live.viewmodel;

import com.renmerio.base.tools.CpsIBaseView;
import com.renmerio.base.viewModel.CpsMvvmBaseViewModel;
import com.renmerio.basemodule.model.BaseModel;
import com.lib.module_live.entity.local.VideoRecommendShow;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.LogUtils;

public class VideoRecommendViewModel extends CpsMvvmBaseViewModel<CpsIBaseView, VideoRecommendViewModel.VideoRecommendRequest> {
    public static class VideoRecommendRequest extends BaseModel{

    }

    /**
     * Each call returns a new list of 21 default-constructed VideoRecommendShow items and logs a
     * message just before returning it.
     */
    public List<VideoRecommendShow> getDebugs(){
        List<VideoRecommendShow> showList = new ArrayList<>();
        showList.add(new VideoRecommendShow());
        showList.add(new VideoRecommendShow());
        showList.add(new VideoRecommendShow());
        showList.add(new VideoRecommendShow());
        showList.add(new VideoRecommendShow());
        showList.add(new VideoRecommendShow());
        showList.add(new VideoRecommendShow());
        showList.add(new VideoRecommendShow());
        showList.add(new VideoRecommendShow());
        showList.add(new VideoRecommendShow());
        showList.add(new VideoRecommendShow());
        showList.add(new VideoRecommendShow());
        showList.add(new VideoRecommendShow());
        showList.add(new VideoRecommendShow());
        showList.add(new VideoRecommendShow());
        showList.add(new VideoRecommendShow());
        showList.add(new VideoRecommendShow());
        showList.add(new VideoRecommendShow());
        showList.add(new VideoRecommendShow());
        showList.add(new VideoRecommendShow());
        showList.add(new VideoRecommendShow());
        LogUtils.a("开始初始化数据呢");
        return showList;
    }
}
