/*
 * Plays the video currently held in the shared publish view model and sends the user on to
 * publishing, clipping or cover selection. PAGE_SOURCE, read once in onCreate, decides whether the
 * clip button opens the clipping screen or pops back to it. The entity's thumbnail path decides
 * whether the cover badge shows and which cover destination opens. Both the back button and every
 * action click stop the shared player singleton.
 */
package com.renmerio.videorecording.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.videorecording.R;
import com.renmerio.videorecording.sandbox.entity.LocalVideoEntity;
import com.renmerio.videorecording.utils.VideoUtil;
import com.renmerio.videorecording.viewModel.RecordingViewModelFactory;
import com.renmerio.videorecording.widget.RecordingTitleBar;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMFragmentSession;

import txVideo.impl.SingleTXVodPlayer;
import txVideo.player.LocalLoopingView;

/**
 * 视频预览页面
 */
public class VideoPreviewFragment extends Fragment implements View.OnClickListener {

    private String TAG = "VideoPreviewFragment";
    private LocalLoopingView video_view;
    private RecordingTitleBar titleBar;
    /**
     * Shared entity read once in onCreate; its video path drives playback and its thumbnail path
     * drives the cover choice.
     */
    private LocalVideoEntity entity;

    private ImageView imageCoverType;
    /**
     * Marks which screen opened this one; the clipping screen passes 2.
     */
    private int pageSource;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        entity = RecordingViewModelFactory.getInstance().getVideoPublishViewModel().localVideoEntity.getValue();
        if (getArguments() != null) {
            // Defaults to 1 when the key is absent; with no arguments at all the field keeps 0,
            // which onClick treats like any value other than 1.
            pageSource = getArguments().getInt("PAGE_SOURCE", 1);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        QAPMFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.renmerio.videorecording.fragment.VideoPreviewFragment");
        View root = inflater.inflate(R.layout.fragment_video_preview, container, false);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar.with(this)
                .init();
        Log.e(TAG, "onViewCreated: ");
        titleBar = view.findViewById(R.id.titleBar);
        titleBar.setDark(true, 0);
        titleBar.getImageBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                // Double taps are ignored, and exit is called before returning so enter and exit
                // stay paired.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    QAPMActionInstrumentation.onClickEventExit();
                    return;
                }
                Navigation.findNavController(v).popBackStack();
                // SingleTXVodPlayer is a singleton, so playback is stopped explicitly when leaving
                // this screen.
                SingleTXVodPlayer.getInstance().stopPlay(false);
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
        video_view = view.findViewById(R.id.video_view);
        // Plays the entity's path after resolving it through VideoUtil.getVideoFilePath.
        video_view.start(VideoUtil.getVideoFilePath(entity.getVideoPath()), this);
        imageCoverType = view.findViewById(R.id.imageCoverType);
        // The cover badge shows only when the entity already has a thumbnail path.
        imageCoverType.setVisibility(haveCover() ? View.VISIBLE : View.GONE);
        // The icon and the label of each action share this one handler, which tells them apart by
        // view id.
        view.findViewById(R.id.imageShear).setOnClickListener(this);
        view.findViewById(R.id.tv_to_clipping).setOnClickListener(this);
        view.findViewById(R.id.imageCheckCover).setOnClickListener(this);
        view.findViewById(R.id.tv_toCOver).setOnClickListener(this);
        view.findViewById(R.id.tv_to_next).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        QAPMActionInstrumentation.onClickEventEnter(v, this);
        Tracker.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_to_next) {
            Bundle bundle = new Bundle();
            // The publish screen receives an empty bundle from here.
            Navigation.findNavController(v).navigate(R.id.openVideoPublish, bundle);
        } else if (id == R.id.imageShear || id == R.id.tv_to_clipping) {
            //裁剪
            Bundle bundle = new Bundle();
            // Opened from the clipping screen (2), this pops back to that screen; opened from
            // elsewhere (1), it opens a new clipping screen.
            if (pageSource == 1) {
                Navigation.findNavController(v).navigate(R.id.openVideoClipping, bundle);
            } else {
                Navigation.findNavController(v).popBackStack();
            }
        } else if (id == R.id.imageCheckCover || id == R.id.tv_toCOver) {
            //选择封面
            Bundle bundle = new Bundle();
            // Both cover destinations receive type 1 and PAGE_SOURCE 4.
            bundle.putInt("type",1);
            bundle.putInt("PAGE_SOURCE",4);
            // With a thumbnail already set, the cover preview opens; without one, openlocalImage
            // opens.
            if(haveCover()){
              Navigation.findNavController(v).navigate(R.id.openCoverPreview, bundle);
            } else {
                Navigation.findNavController(v).navigate(R.id.openlocalImage, bundle);
            }
        }
        // Runs after whichever branch was taken, so each action click stops the shared player.
        SingleTXVodPlayer.getInstance().stopPlay(false);
        QAPMActionInstrumentation.onClickEventExit();
    }

    private boolean haveCover() {
      // A null or empty thumbnail path both count as having no cover.
      return !TextUtils.isEmpty(entity.getThumbPath());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // This override, like the three after it, reports to the tracker before calling super;
        // onPause and onResume also call the performance-session hooks.
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        QAPMFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        Tracker.onPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        QAPMFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.renmerio.videorecording.fragment.VideoPreviewFragment");
        Tracker.onResume(this);
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }
}
