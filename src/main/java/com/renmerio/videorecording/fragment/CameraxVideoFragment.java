/*
 * Camera recording screen that hosts MyCamera2ControlView and handles its RecordingCallBack
 * events. When ConfigViewModel reports a first open, the screen requests all permissions. Once
 * they are granted it shows a loading dialog, fetches the video config and starts the camera only
 * when configComplete emits, so the min/max durations passed to the camera follow that load. On
 * later opens the camera starts at once with the stored durations. A finished recording becomes a
 * LocalVideoEntity stored in the shared publish view model before the screen navigates to the
 * preview, and the local action closes the camera before opening the local video list.
 */
package com.renmerio.videorecording.fragment;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.videorecording.R;
import com.renmerio.videorecording.callback.PermissionCallBack;
import com.renmerio.videorecording.callback.RecordingCallBack;
import com.renmerio.videorecording.sandbox.entity.LocalVideoEntity;
import com.renmerio.videorecording.viewModel.ConfigViewModel;
import com.renmerio.videorecording.viewModel.RecordingViewModelFactory;
import com.renmerio.videorecording.viewModel.VideoPublishViewModel;
import com.renmerio.videorecording.widget.MyCamera2ControlView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class CameraxVideoFragment extends Fragment implements RecordingCallBack {
    String TAG = "CameraxVideoFragment";
    private MyCamera2ControlView camerax_preview;
    private VideoPublishViewModel publishViewModel;
    private ConfigViewModel configViewModel;


    public CameraxVideoFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_camerax_video, container, false);
    }


    @Override
    public void onResume() {
        Tracker.onResume(this);
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        camerax_preview = view.findViewById(R.id.camerax_preview);
        //初始化ViewModel
        publishViewModel = RecordingViewModelFactory.getInstance().getVideoPublishViewModel();
        configViewModel = RecordingViewModelFactory.getInstance().getConfigViewModel();

        if (configViewModel.isFirstOpen()) {
            // The result arrives in permissionCallBack; on this path the camera is not started
            // until the config has loaded.
            RecordingViewModelFactory.getInstance().getPermissionViewModel().getAllPermission(getActivity(), permissionCallBack);
        } else {
            camerax_preview.initCameraX(getActivity(), publishViewModel.VIDEO_MIN_CUT_DURATION, publishViewModel.VIDEO_MAX_CUT_DURATION);
        }


        View v = view.findViewById(R.id.v_title);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) v.getLayoutParams();
        // This offsets the title bar by the status bar height so it sits below the status bar
        // area.
        layoutParams.topMargin = getStatusBarHeight();
        v.setLayoutParams(layoutParams);

        // The listener is registered after the camera set-up call; events reach this fragment
        // through the RecordingCallBack methods below.
        camerax_preview.setRecordingCallBack(this);


    }

    /**
     * As a field initialiser it already exists when onViewCreated passes it to the permission
     * request.
     */
    PermissionCallBack permissionCallBack = new PermissionCallBack() {
        @Override
        public void hasPermission(List<String> permissionList, boolean all) {
            // In the other branch only a warning is shown, the camera is not started and the
            // first-open flag stays set, so the request repeats on the next open.
            if (all) {
                LoadingUtils.getInstance().showLoading(getChildFragmentManager(), "正在获取配置信息");
                // The flag is cleared before the config request, so later opens skip the
                // permission and loading steps.
                configViewModel.setFirstOpen(false);
                publishViewModel.getVideoConfig();
                // This is observed with the view lifecycle owner. Any emission, whatever its
                // value, dismisses the loading dialog and starts the camera, and a value that is
                // already present fires straight away.
                publishViewModel.configComplete.observe(getViewLifecycleOwner(), aBoolean -> {
                    LoadingUtils.getInstance().dismiss();
                    camerax_preview.initCameraX(getActivity(), publishViewModel.VIDEO_MIN_CUT_DURATION, publishViewModel.VIDEO_MAX_CUT_DURATION);
                });

            } else {
                CpsToastUtils.showWarning("请前往设置统一同意所有权限");
            }
        }
    };

    /**
     * The platform dimen is looked up by name. If the identifier is 0, getDimensionPixelSize
     * throws Resources.NotFoundException.
     */
    public int getStatusBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return getResources().getDimensionPixelSize(resourceId);
    }


    //录制完成
    @Override
    public void onComplete(Uri uri) {
        // The work is posted to the view's queue, so it and the navigation run on the main thread;
        // getView() must not be null when recording completes.
        getView().post(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                //取出视频的一帧
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                // The source is the URI's path, so the URI has to refer to a local file.
                media.setDataSource(uri.getPath());
                // This takes a representative frame, and its size gives the stored dimensions: a
                // 1080x1920 frame gives width 1080 and height 1920.
                Bitmap bitmap = media.getFrameAtTime();

                LocalVideoEntity localVideoEntity = new LocalVideoEntity();
                localVideoEntity.setWidth(bitmap.getWidth());
                localVideoEntity.setHeight(bitmap.getHeight());
                // The duration metadata is a string in milliseconds; parseLong throws if it is
                // missing.
                localVideoEntity.setDuration(Long.parseLong(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
                try {
                    media.release();
                } catch (Exception ignored) {
                }
                // data and videoPath both get the same file path.
                localVideoEntity.setData(uri.getPath());
                localVideoEntity.setVideoPath(uri.getPath());
                //存到数据中心
                RecordingViewModelFactory.getInstance().getVideoPublishViewModel().localVideoEntity.setValue(localVideoEntity);

                // The bundle carries nothing; the recording is passed on only through
                // localVideoEntity, set above.
                Navigation.findNavController(camerax_preview)
                        .navigate(R.id.openVideoPreview, bundle);
            }
        });
    }

    //返回
    @Override
    public void onBack() {
        // This hands back to the activity, so it behaves like a system back press.
        getActivity().onBackPressed();
    }

    @Override
    public void onLocal(View view) {
        // The camera is closed before navigating, so it is not held while the local video screen
        // is shown.
        camerax_preview.closeCamera();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 4);
        Navigation.findNavController(view)
                .navigate(R.id.openLocalVideoFragment, bundle);
    }

    /**
     * Each lifecycle and visibility override here reports to Tracker first and then calls the
     * Fragment implementation.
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }
}
