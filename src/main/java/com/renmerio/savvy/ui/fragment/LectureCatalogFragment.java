/*
 * Lists a course's videos under a header that shows the video count, and tells a
 * CatalogPlayCallBack which video to play. LectureDetailsActivity calls setCourseVideos once
 * initView has created the adapter and header. setCourseVideos fills the list, picks the starting
 * video and hooks the player's completion listener. The starting pick, item taps and getNextPlayer
 * all turn an index into a CpsMediaInfo through getPlayMediaInfo. That method also stores the
 * index in playPosition, so playPosition always names the video last handed out.
 */
package com.renmerio.savvy.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renmerio.lib_common.fragment.DggComBaseFragment;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.savvy.R;
import com.renmerio.savvy.adapter.LectureCatalogueAdapter;
import com.renmerio.savvy.databinding.FragmentLectureCatalogSavvyBinding;
import com.renmerio.savvy.entity.server.CourseVideosBean;
import com.renmerio.savvy.model.LectureCatalogViewModel;
import com.renmerio.savvy.ui.activity.LectureDetailsActivity;
import com.renmerio.savvy.utils.AliVideoInfoUtils;
import com.renmerio.savvy.video.bean.CpsMediaInfo;
import com.renmerio.savvy.video.bean.ResolvingPowerBean;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.LogUtils;

import org.jetbrains.annotations.NotNull;

public class LectureCatalogFragment extends DggComBaseFragment<FragmentLectureCatalogSavvyBinding, LectureCatalogViewModel> {

    private LectureCatalogueAdapter catalogueAdapter;
    private TextView tv_catalogue_num;
    /**
     * Holds the same list given to the adapter, so a video's index here matches its data position
     * in the adapter.
     */
    private List<CourseVideosBean> courseVideos;
    private Observable<Long> interval;
    int playPosition = 0;

    public LectureCatalogFragment() {
    }

    LectureDetailsActivity detailsActivity;

    /**
     * Needs initView to have run and, for a non-empty list, setPlayCallBack to have been called. A
     * null or empty list leaves the catalogue and playback as they were, but the completion
     * listener is still attached.
     */
    public void setCourseVideos(List<CourseVideosBean> courseVideos, LectureDetailsActivity detailsActivity) {
        this.detailsActivity = detailsActivity;
        if (courseVideos != null && courseVideos.size() != 0) {
            this.courseVideos = courseVideos;
            // For five videos the header reads "目录 5".
            tv_catalogue_num.setText("目录 " + courseVideos.size());
            catalogueAdapter.setNewInstance(courseVideos);
            getFistPlayVideo();
        }
        detailsActivity.viewDataBinding.cpsVideoPlayer.getPlayerView().setOnCompletionListener(() -> {
            LogUtils.e("setOnCompletionListener");
            // Completion is passed to the adapter only for logged-in users; guests get no
            // completion marking.
            if (CpsUserHelper.isLogin()) {
                catalogueAdapter.setCompletion();

            }
        });
    }

    // Logged-in users resume at the first unfinished video, others start at the first one
    private void getFistPlayVideo() {
        // Only reached after setCourseVideos has checked for a non-empty list, so courseVideos is
        // not null here.
        if (courseVideos.size() == 0) {
            return;
        }
        int playPositionNext = -1;
        if (CpsUserHelper.isLogin()) {
            for (int i = 0; i < courseVideos.size(); i++) {
                // Takes the first video that is not complete. With rates 1.0, 1.0, 0.4, 0 it picks
                // index 2. If every video is complete, the fallback below picks 0.
                if (playPositionNext == -1 && !isComplete(courseVideos.get(i))) {
                    playPositionNext = i;
                    break;
                }
            }
            if (playPositionNext == -1) {
                playPositionNext = 0;
            }
        } else {
            playPositionNext = 0;
        }
        playCallBack.onNeedPlay(getPlayMediaInfo(playPositionNext));
        catalogueAdapter.setPlay(playPositionNext);
        // The adapter position is offset by the header count, so data index 2 under one header
        // refreshes adapter position 3.
        catalogueAdapter.notifyItemChanged(playPositionNext + catalogueAdapter.getHeaderLayoutCount());
    }

    /**
     * Advances playPosition by one, marks that video as playing and builds its media info.
     * getPlayMediaInfo passes postion < size - 1 to CpsMediaInfo, which is true only when a later
     * video exists.
     */
    public CpsMediaInfo getNextPlayer() {
        catalogueAdapter.setPlay(++playPosition);
        return getPlayMediaInfo(playPosition);
    }


    private boolean isComplete(CourseVideosBean courseVideosBean) {
        LogUtils.e(courseVideosBean.getViewRate());
        // A video counts as complete once its formatted view rate reaches 1, so 1.0 is complete
        // and 0.99 is not.
        return courseVideosBean.getViewRateFormat() >= 1f;
    }

    private CpsMediaInfo getPlayMediaInfo(int postion) {
        // Every path that builds media info goes through here, which keeps playPosition equal to
        // the video just selected.
        playPosition = postion;
        CourseVideosBean courseVideosBean = courseVideos.get(postion);
        // With four videos, postion 3 gives 3 < 3, which is false, so the last video is built with
        // that flag off.
        CpsMediaInfo cpsMediaInfo = new CpsMediaInfo(courseVideosBean.getVideoName(), courseVideosBean.getImage(), postion < courseVideos.size() - 1, CpsMediaInfo.CpsMedia.CLASS_DETAILS);
        cpsMediaInfo.setAudioUrl(courseVideosBean.getVideoUrl());
        List<ResolvingPowerBean> powerBeans = new ArrayList<>();
        cpsMediaInfo.setVideoId(courseVideosBean.getId());
        cpsMediaInfo.setVideoType("2");
        ResolvingPowerBean realVideo = new ResolvingPowerBean(courseVideosBean.getVideoUrl(), "超清");
        // powerBeans is attached while still empty. realVideo, added to the same list object
        // afterwards, still shows up in cpsMediaInfo.
        cpsMediaInfo.setPowerBeans(powerBeans);
        if (courseVideosBean.getPlayInfoArray() != null && courseVideosBean.getPlayInfoArray().size() != 0) {
            AliVideoInfoUtils.getMediaInfo(courseVideosBean.getPlayInfoArray(), cpsMediaInfo);
        }
        // When ext1 equals "外部", a fixed estimated size text is set on both objects. Otherwise the
        // bean's own file size is copied.
        if ("外部".equals(courseVideosBean.getExt1())) {
            realVideo.setFileSize("预计30~50MB");
            cpsMediaInfo.setShowfileSize("预计30~50MB");
        } else {
            cpsMediaInfo.setFileSize(courseVideosBean.getFileSize());
        }
        powerBeans.add(realVideo);
        LogUtils.e(new Gson().toJson(realVideo));
        return cpsMediaInfo;
    }

    public static LectureCatalogFragment createFragment() {
        return new LectureCatalogFragment();
    }

    @Override
    protected void initView() {
        catalogueAdapter = new LectureCatalogueAdapter();
        viewDataBinding.recyclerCatalogue.setAdapter(catalogueAdapter);
        catalogueAdapter.addHeaderView(getHeadView());
        // Keeps the count header visible even while the catalogue has no videos.
        catalogueAdapter.setHeaderWithEmptyEnable(true);
        RecyclerView.ItemAnimator defaultItemAnimator = viewDataBinding.recyclerCatalogue.getItemAnimator();
        // Turns off change animations, so the notifyItemChanged that moves the playing marker
        // redraws the row without a cross-fade.
        if (defaultItemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) defaultItemAnimator).setSupportsChangeAnimations(false);
        }
    }


    private View getHeadView() {
        // Inflates against the RecyclerView for its layout params but does not attach, because
        // addHeaderView adds the view itself.
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.item_savvy_video_catalogue_head, viewDataBinding.recyclerCatalogue, false);
        tv_catalogue_num = headView.findViewById(R.id.tv_catalogue_num);
        return headView;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        catalogueAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // The tapped position is used directly as the index into courseVideos. The adapter
                // marker, playPosition and the callback then all point at the same video.
                catalogueAdapter.setPlay(position);
                playPosition = position;
                playCallBack.onNeedPlay(getPlayMediaInfo(playPosition));
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_lecture_catalog_savvy;
    }


    /**
     * Null until setPlayCallBack is called. Both the starting pick and item taps call it without a
     * check.
     */
    CatalogPlayCallBack playCallBack;

    public void setPlayCallBack(CatalogPlayCallBack playCallBack) {
        this.playCallBack = playCallBack;
    }

    public interface CatalogPlayCallBack {
        void onNeedPlay(CpsMediaInfo mediaInfo);
    }
}
