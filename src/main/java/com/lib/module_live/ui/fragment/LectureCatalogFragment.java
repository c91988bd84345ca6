/*
 * Shows a course's video catalogue under a header counting the videos, and decides which video the
 * player should play. The host passes the list to setCourseVideos, which fills the adapter and
 * picks a first video. That choice, a tap on a row and getNextPlayer all go through
 * getPlayMediaInfo, which records playPosition and builds the media description handed to the
 * player through CatalogPlayCallBack. initView must have run and setPlayCallBack been called
 * before a list arrives, since the adapter, header text and callback are used without checks.
 */
package com.lib.module_live.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renmerio.lib_common.fragment.DggComBaseFragment;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.google.gson.Gson;
import com.lib.module_live.R;
import com.lib.module_live.adapter.LectureCatalogueAdapter;
import com.lib.module_live.databinding.FragmentLectureCatalogSavvy1Binding;
import com.lib.module_live.entity.CourseVideosBean;
import com.lib.module_live.ui.activity.LectureDetailsActivity;
import com.lib.module_live.viewmodel.LectureCatalogViewModel;
import com.tencent.liteav.demo.superplayer.model.entity.CpsMediaInfo;
import com.tencent.liteav.demo.superplayer.model.entity.ResolvingPowerBean;
import com.tencent.liteav.demo.superplayer.model.utils.AliVideoInfoUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.LogUtils;

public class LectureCatalogFragment extends DggComBaseFragment<FragmentLectureCatalogSavvy1Binding, LectureCatalogViewModel> {
    private List<CourseVideosBean> courseVideos;
    private LectureCatalogueAdapter catalogueAdapter;
    private TextView tv_catalogue_num;
    private Observable<Long> interval;
    int playPosition = 0;
    CatalogPlayCallBack playCallBack;

    LectureDetailsActivity detailsActivity;

    /**
     * Stores the activity first, so it is kept even when the list is null or empty; an empty list
     * leaves the previous list, header count and adapter contents as they were.
     */
    public void setCourseVideos(List<CourseVideosBean> courseVideos, LectureDetailsActivity detailsActivity) {
        this.detailsActivity = detailsActivity;
        if (courseVideos == null || courseVideos.size() == 0) {
            return;
        }
        this.courseVideos = courseVideos;
        tv_catalogue_num.setText("目录 " + courseVideos.size());
        catalogueAdapter.setNewInstance(courseVideos);
        getFistPlayVideo();
    }

    public void setCompletion() {
        catalogueAdapter.setCompletion();
    }

    /**
     * 获取第一个播放的视频
     */
    private void getFistPlayVideo() {
        if (courseVideos.size() == 0) {
            return;
        }
        // Without login the first video is chosen. With login the first one not fully watched
        // wins: view rates 1, 1, 0.4 give index 2. If every video is complete, playP stays 0.
        int playP = 0;
        if (CpsUserHelper.isLogin()) {
            for (int i = 0; i < courseVideos.size(); i++) {
                CourseVideosBean item = courseVideos.get(i);
                boolean complete = isComplete(item);
                if (!complete) {
                    playP = i;
                    break;
                }
            }
        }

        playCallBack.onNeedPlay(getPlayMediaInfo(playP));
        catalogueAdapter.setPlay(playP);
        // Adapter positions count the header views, so the data index is shifted by the header
        // count to refresh the right row.
        catalogueAdapter.notifyItemChanged(playP + catalogueAdapter.getHeaderLayoutCount());
    }

    public CpsMediaInfo getNextPlayer() {
        // Advances past the current video without a bound check, so callers must only ask for the
        // next one when the current media reported hasNext.
        playPosition++;
        catalogueAdapter.setPlay(playPosition);
        return getPlayMediaInfo(playPosition);
    }
    private boolean isComplete(CourseVideosBean item) {
        LogUtils.e(item.getViewRate());
        return item.getViewRateFormat() >= 1;
    }

    private CpsMediaInfo getPlayMediaInfo(int mediaPosition) {
        // Recording the position here keeps playPosition in step whichever path chose the video,
        // so getNextPlayer continues from it.
        playPosition = mediaPosition;
        CourseVideosBean courseVideosBean = courseVideos.get(mediaPosition);
        // With three videos, index 2 gives 2 < 2, which is false, so the last video reports no
        // next one.
        boolean hasNext = mediaPosition < (courseVideos.size() - 1);
        CpsMediaInfo mediaInfo = new CpsMediaInfo(courseVideosBean.getVideoName(), courseVideosBean.getImage(), hasNext, CpsMediaInfo.CLASS_DETAILS);
        mediaInfo.setAudioUrl(courseVideosBean.getVideoUrl());
        List<ResolvingPowerBean> powerBeans = new ArrayList<>();
        mediaInfo.setVideoId(courseVideosBean.getId());
        mediaInfo.setVideoType("2");
        ResolvingPowerBean resolvingPowerBean = new ResolvingPowerBean(courseVideosBean.getVideoUrl(), "超清");
        mediaInfo.setPowerBeans(powerBeans);
        // When play info entries exist, they are passed to AliVideoInfoUtils together with
        // mediaInfo to fill in further playback details.
        if (courseVideosBean.getPlayInfoArray() != null && courseVideosBean.getPlayInfoArray().size() != 0) {
            AliVideoInfoUtils.getMediaInfo(courseVideosBean.getPlayInfoArray(), mediaInfo);
        }

        // Videos marked external get a fixed estimated size text on both the quality entry and the
        // media info; all others take the file size from the course data.
        if ("外部".equals(courseVideosBean.getExt1())) {
            resolvingPowerBean.setFileSize("预计30~50MB");
            mediaInfo.setShowfileSize("预计30~50MB");
        } else {
            mediaInfo.setFileSize(courseVideosBean.getFileSize());
        }
        powerBeans.add(resolvingPowerBean);
        LogUtils.e(new Gson().toJson(resolvingPowerBean));
        return mediaInfo;
    }

    public static LectureCatalogFragment createFragment() {
        LectureCatalogFragment catalogFragment = new LectureCatalogFragment();
        return catalogFragment;
    }

    @Override
    protected void initView() {
        catalogueAdapter = new LectureCatalogueAdapter();
        viewDataBinding.recyclerCatalogue.setAdapter(catalogueAdapter);
        catalogueAdapter.addHeaderView(getHeadView());
        // Keeps the header with its count visible even when the list is empty.
        catalogueAdapter.setHeaderWithEmptyEnable(true);
        RecyclerView.ItemAnimator itemAnimator = viewDataBinding.recyclerCatalogue.getItemAnimator();
        // Change animations are turned off so that notifyItemChanged on the playing row redraws it
        // without a cross-fade.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
    }

    private View getHeadView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_savvy_video_catalogue_head, viewDataBinding.recyclerCatalogue, false);
        tv_catalogue_num = view.findViewById(R.id.tv_catalogue_num);
        return view;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        catalogueAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Marks the tapped row and plays it through the callback, which must already be
                // set.
                catalogueAdapter.setPlay(position);
                playPosition = position;
                playCallBack.onNeedPlay(getPlayMediaInfo(playPosition));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lecture_catalog_savvy_1;
    }

    public void setPlayCallBack(CatalogPlayCallBack catalogPlayCallBack) {
        playCallBack = catalogPlayCallBack;
    }

    public interface CatalogPlayCallBack {
        void onNeedPlay(CpsMediaInfo cpsMediaInfo);
    }
}
