/*
 * Plays the chosen local videos full screen in a pager and confirms one of them for clipping. It
 * reads the video list and start index from the shared VideoPublishViewModel, which
 * LocalVideosFragment fills before it navigates here. On confirm, it rejects videos shorter than
 * VIDEO_MIN_CUT_DURATION with a warning toast. Otherwise it writes the pager's current index and
 * entity back into localIndex and localVideoEntity, then opens the clipping screen.
 */
package com.renmerio.videorecording.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.videorecording.R;
import com.renmerio.videorecording.databinding.FragmentLocalVideoPlayConfirmationBinding;
import com.renmerio.videorecording.sandbox.entity.LocalVideoEntity;
import com.renmerio.videorecording.utils.VideoUtil;
import com.renmerio.videorecording.viewModel.RecordingViewModelFactory;
import com.renmerio.videorecording.viewModel.VideoPublishViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

import txVideo.entity.ExternalVideo;

// 本地视频的剪切
public class LocalVideoPlayConfirmationFragment extends Fragment implements CancelAdapt {
    String TAG = "LocalVideoPlayConfirmationFragment";
    private FragmentLocalVideoPlayConfirmationBinding binding;
    private List<LocalVideoEntity> localFiles;
    private VideoPublishViewModel viewModel;
    /**
     * The confirm click declares a local of the same name, so this field is never assigned in this
     * class.
     */
    private LocalVideoEntity entity;

    /**
     * The start index read from localIndex, handed to the pager when it starts.
     */
    private int position;

    public LocalVideoPlayConfirmationFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_local_video_play_confirmation, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Light status-bar icons, matching the dark, partly transparent title bar set on the next
        // line.
        ImmersionBar.with(LocalVideoPlayConfirmationFragment.this)
                .statusBarDarkFont(false)
                .init();
        binding.recordingTitle.setDark(true, getResources().getColor(R.color.video_title_transparent));
        binding.recordingTitle.getTvTitle().setText("选择视频");
        binding.recordingTitle.getTvRight().setText("确定");
        binding.recordingTitle.getImageBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QAPMActionInstrumentation.onClickEventEnter(view, this);
                Tracker.onClick(view);
                // Pops the back stack, so the user returns to the video grid.
                Navigation.findNavController(view).popBackStack();
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
        binding.recordingTitle.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                //剪切的视频地址
                LocalVideoEntity entity = localFiles.get(binding.viewpagerPlayer.getCurrentPosition());
                //视频的话要判断视频的长度，过短就不再跳转
                if (entity.getDuration() < viewModel.VIDEO_MIN_CUT_DURATION) {
                    CpsToastUtils.showWarning("视频时长太短，请重新选择");
                    // Closes the instrumentation enter before the early return, so the calls stay
                    // paired.
                    QAPMActionInstrumentation.onClickEventExit();
                    return;
                }
                //剪切的position
                viewModel.localIndex.setValue(binding.viewpagerPlayer.getCurrentPosition());
                //剪切的视频
                viewModel.localVideoEntity.setValue(entity);
                Bundle bundle = new Bundle();
                // The clipping screen reads its input from the view model set above, so the bundle
                // stays empty.
                Navigation.findNavController(v).navigate(R.id.openVideoClipping, bundle);
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
        // The click listeners above read viewModel only when clicked, which comes after this
        // assignment.
        viewModel = RecordingViewModelFactory.getInstance().getVideoPublishViewModel();
        //全部的视频
        localFiles = viewModel.showLocalVideos.getValue();
        //传过来点击的视频位置
        position = viewModel.localIndex.getValue();


        //滚动的视频
        binding.viewpagerPlayer.setLifecycle(LocalVideoPlayConfirmationFragment.this);
        // The pager gets one ExternalVideo per entity, in the same order as localFiles.
        binding.viewpagerPlayer.setVideos(getVideos());
        binding.viewpagerPlayer.initplayersdk(position);
    }

    /**
     * Maps each LocalVideoEntity's path through VideoUtil.getVideoFilePath into an ExternalVideo,
     * keeping list order and size. An empty localFiles gives an empty list.
     */
    private List<ExternalVideo> getVideos() {
        List<ExternalVideo> videos = new ArrayList<>();
        for (LocalVideoEntity entity : localFiles) {
            videos.add(new ExternalVideo(VideoUtil.getVideoFilePath(entity.getVideoPath())));
        }
        return videos;
    }

    /**
     * This override and the three after it pass lifecycle and visibility changes to Tracker before
     * the Fragment default.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        Tracker.onResume(this);
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }
}
