/*
 * Lets the user pick a segment of the video held in the shared publish view model, previews it,
 * and hands the result on to the preview screen. initVideoConfig sets the starting range from the
 * video length and the cut limit, starts playback and wires the cut bar. The cut listener keeps
 * startPosition and endPosition, in milliseconds, in step with the bar. On 完成, an untouched video
 * is passed on as it is; otherwise trimmerVideo re-encodes the range with Mp4Composer behind a
 * loading dialog, retries on failure, writes the new path and duration back into the shared entity
 * and then navigates.
 */
package com.renmerio.videorecording.fragment;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.videorecording.R;
import com.renmerio.videorecording.RecordingConstant;
import com.renmerio.videorecording.callback.Edit;
import com.renmerio.videorecording.databinding.FragmentVideoClippingV2Binding;
import com.renmerio.videorecording.dialog.BottomNormalDialogFragment;
import com.renmerio.videorecording.sandbox.entity.LocalVideoEntity;
import com.renmerio.videorecording.utils.UIUtils;
import com.renmerio.videorecording.utils.VideoUtil;
import com.renmerio.videorecording.viewModel.RecordingViewModelFactory;
import com.renmerio.videorecording.viewModel.VideoPublishViewModel;
import com.daasuu.mp4compose.FillMode;
import com.daasuu.mp4compose.VideoFormatMimeType;
import com.daasuu.mp4compose.composer.Mp4Composer;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMFragmentSession;

import me.jessyan.autosize.internal.CancelAdapt;

import net.altenex.dggutil.LogUtils;

import txVideo.impl.VideoPlayProgress;

/**
 * 裁剪视频页面
 */
public class VideoClippingV2Fragment extends Fragment implements View.OnClickListener, VideoPlayProgress,
        CancelAdapt {

    private FragmentVideoClippingV2Binding binding;
    /**
     * The same entity object the shared view model holds; a finished trim changes it in place and
     * then publishes it again.
     */
    private LocalVideoEntity entity;
    private VideoPublishViewModel publishViewModel;
    String TAG = "VideoClippingV2Fragment";
    //开始结束
    long startPosition = 0L, endPosition = 0L;
    //缩略图宽高
    int thumbWidth = 34, thumbHeight = 45;
    //是否结束压缩
    boolean completed = false;
    //失败重试次数
    int retryNumber = 3;
    //重试次数统计
    volatile int reTryIndex = 0;

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The entity must be set before this screen opens, because initVideoConfig dereferences it
        // without a check.
        publishViewModel = RecordingViewModelFactory.getInstance().getVideoPublishViewModel();
        entity = publishViewModel.localVideoEntity.getValue();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Performance-session hook, paired with the session calls in onResume and onPause.
        QAPMFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.renmerio.videorecording.fragment.VideoClippingV2Fragment");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_clipping_v2, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Status bar icons are kept light, to go with the dark title bar set just below.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        binding.titleBar.setDark(true);
        binding.titleBar.getTvTitle().setText("裁剪视频");
        binding.titleBar.getTvRight().setText("完成");
        binding.titleBar.getTvRight().setOnClickListener(this);
        // Back only pops this screen; the shared entity is left unchanged.
        binding.titleBar.getImageBack().setOnClickListener(v -> {
            Navigation.findNavController(v).popBackStack();
        });
        initVideoConfig();
    }

    private void initVideoConfig() {
        startPosition = 0;
        long videoDuration = entity.getDuration();
        binding.tvVideoDuration.setText(String.format(getString(R.string.format_video_duration), VideoUtil.convertSecondsToTime(videoDuration / 1000)));
        // Durations here are in milliseconds. Example: a 90000 ms video with a 60000 ms cut limit
        // starts with the range 0 to 60000 and gets 60 slider ticks.
        endPosition = Math.min(videoDuration, publishViewModel.VIDEO_MAX_CUT_DURATION);
        //改变时间显示
        changeVideoCutInfo();
        // One frame is grabbed only to learn the orientation; getFrameAtTime can return null,
        // hence the null check, and the retriever is released right after.
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        mmr.setDataSource(entity.getVideoPath());
        Bitmap bitmap = mmr.getFrameAtTime();
        releaseRetriever(mmr);
        // A landscape frame (wider than tall) gets 46.5dp of padding above and below the player.
        if (bitmap != null && bitmap.getWidth() > bitmap.getHeight()) {
            int paddingH = UIUtils.dp2Px(46.5f);
            binding.localVideo.setPadding(0, paddingH, 0, paddingH);
        }
        //播放视频
        binding.localVideo.start(entity.getVideoPath(), this, 0, (int) (endPosition / 1000));
        // Playback was started over 0 to endPosition in whole seconds, and this fragment receives
        // its progress through onPlayProgress.
        binding.localVideo.setPlayProgress(this);
        getThumbConfig();
        // Slider ticks count seconds, so both the minimum cut length and the starting end are
        // divided by 1000.
        binding.VideoCut.getRangeSlider().setMinTickCount((int) (publishViewModel.VIDEO_MIN_CUT_DURATION / 1000));
        binding.VideoCut.getRangeSlider().setTickCount((int) (endPosition / 1000));
    }

    /**
     * 获取缩略图配置信息
     */
    private void getThumbConfig() {
        //缩略图控件宽度
        thumbWidth = UIUtils.dp2Px(35f);
        //缩略图控件高度
        thumbHeight = UIUtils.dp2Px(45f);
        // The cut bar receives the file path, the full duration and the cut limit, all in
        // milliseconds.
        binding.VideoCut.setMediaFileInfo(entity.getVideoPath(),
                entity.getDuration(), publishViewModel.VIDEO_MAX_CUT_DURATION);
        //裁剪条件监听器
        binding.VideoCut.setCutChangeListener(new Edit.OnCutChangeListener() {
            @Override
            public void onCutChangeKeyDown() {
                // Playback is paused while a handle is being dragged.
                binding.localVideo.pause();
            }

            @Override
            public void onCutChangeKeyUp(long start, long end, int touchType) {
                Log.e(TAG, "onCutChangeKeyUp: " + start + "  " + end + "    type");
                // start and end arrive in seconds and are stored as milliseconds, the unit passed
                // to Mp4Composer.trim; for example, releasing at 5 and 35 gives 5000 and 35000, a
                // 30-second cut.
                startPosition = start * 1000;
                endPosition = end * 1000;
                // Restarts playback over the new range in seconds, then moves the slider's
                // progress to the new start.
                binding.localVideo.ResetStart((int) start, (int) end);
                binding.VideoCut.getRangeSlider().updateProgress(start);
                changeVideoCutInfo();
            }
        });
    }

    private void changeVideoCutInfo() {
        // Integer division drops the remainder, so a 30999 ms selection shows as 30 seconds.
        binding.tvVideoCutLength.setText(String.format(getString(R.string.format_video_cut_length), VideoUtil.convertSecondsToTime((endPosition - startPosition) / 1000)));
    }

    private void releaseRetriever(MediaMetadataRetriever mmr) {
        // release() can throw, so the exception is caught and logged and a failing release does
        // not interrupt the caller.
        try {
            mmr.release();
        } catch (Exception e) {
            Log.e(TAG, "releaseRetriever", e);
        }
    }

    @Override
    public void onClick(View v) {
        QAPMActionInstrumentation.onClickEventEnter(v, this);
        Tracker.onClick(v);
        // The instrumentation exit is called before the early return so each enter call stays
        // paired with an exit.
        if (NoDoubleClickUtils.isDoubleClick()) {
            QAPMActionInstrumentation.onClickEventExit();
            return;
        }
        // Only a range left covering the whole video, when the video is within the cut limit,
        // skips re-encoding; anything else, including a longer video left at its default range,
        // goes through trimmerVideo.
        if (startPosition == 0 && endPosition == entity.getDuration() && endPosition <= publishViewModel.VIDEO_MAX_CUT_DURATION) {
            RecordingViewModelFactory.getInstance().getVideoPublishViewModel().localVideoEntity.setValue(entity);
            Bundle bundle = new Bundle();
            // PAGE_SOURCE 2 makes the preview screen's clip button pop back to this screen instead
            // of opening another clipping screen.
            bundle.putInt("PAGE_SOURCE", 2);
            Navigation.findNavController(binding.titleBar.getTvRight()).navigate(R.id.openVideoPreview, bundle);
            binding.localVideo.stop();
        } else {
            trimmerVideo();
        }
        QAPMActionInstrumentation.onClickEventExit();
    }

    private void trimmerVideo() {
        // Playback stays paused while encoding and resumes only if the dialog is closed before the
        // encode completes.
        binding.localVideo.pause();
        String finalPath = VideoUtil.getTrimmedVideoPath(getContext(), RecordingConstant.clippingDirectory, "trimmedVideo_");
        LogUtils.e(finalPath);

        // Trims to startPosition to endPosition in milliseconds and re-encodes as AVC at 540x960,
        // fitting the source inside that frame with its aspect ratio kept.
        Mp4Composer mp4Composer = new Mp4Composer(entity.getVideoPath(), finalPath)
                .trim(startPosition, endPosition).size(540, 960).fillMode(FillMode.PRESERVE_ASPECT_FIT)
                .videoFormatMimeType(VideoFormatMimeType.AVC)
                .listener(new Mp4Composer.Listener() {
                    @Override
                    public void onProgress(double v) {
                        Log.e(TAG, "onProgress = " + v);
                    }

                    @Override
                    public void onCurrentWrittenVideoTime(long videoTime) {
                        Log.e(TAG, "onCurrentWrittenVideoTime: " + videoTime);
                    }

                    @Override
                    public void onCompleted() {
                        // completed is set before the dialog is dismissed, so the dialog's hide
                        // callback neither cancels the composer nor resumes the preview.
                        completed = true;
                        reTryIndex = 0;
                        // The listener can fire after the view has been destroyed; with no view,
                        // nothing is posted.
                        if (getView() == null) {
                            return;
                        }
                        // UI work is posted to the view so it runs on the main thread rather than
                        // on the thread that delivers the callback.
                        getView().post(() -> {
                            LoadingUtils.getInstance().dismiss();
                            CpsToastUtils.showSuccess("裁剪成功");
                            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                            mmr.setDataSource(finalPath);
                            // The new duration is read back from the written file in milliseconds,
                            // not computed from the chosen range.
                            String time = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                            releaseRetriever(mmr);
                            entity.setDuration(Long.parseLong(time));
                            entity.setVideoPath(finalPath);
                            entity.setData(finalPath);
                            // The changed entity is published again so the preview screen reads
                            // the new path and duration.
                            RecordingViewModelFactory.getInstance().getVideoPublishViewModel().localVideoEntity.setValue(entity);
                            Bundle bundle = new Bundle();
                            bundle.putInt("PAGE_SOURCE", 2);
                            Navigation.findNavController(binding.titleBar.getTvRight()).navigate(R.id.openVideoPreview, bundle);
                            binding.localVideo.stop();
                        });
                    }

                    @Override
                    public void onCanceled() {
                        if (getView() == null) {
                            return;
                        }
                        // Reset so that a later attempt starts with the full retry budget.
                        reTryIndex = 0;
                        getView().post(() -> {
                            LoadingUtils.getInstance().dismiss();
                        });
                        Log.e(TAG, "onCanceled");
                    }

                    @Override
                    public void onFailed(Exception e) {
                        if (getView() == null) {
                            return;
                        }
                        getView().post(() -> {
                            // With retryNumber 3, failures one to three each start a new attempt
                            // and the fourth shows the error, so at most four attempts run.
                            reTryIndex++;
                            // The dialog is dismissed before retrying because trimmerVideo shows a
                            // fresh one, and that dialog's show callback starts the new composer.
                            LoadingUtils.getInstance().dismiss();
                            if (reTryIndex <= retryNumber) {
                                trimmerVideo();
                            } else {
                                CpsToastUtils.showError("解析失败，当前格式不支持,或稍后重试");
                            }
                        });
                        Log.e(TAG, "onFailed()", e);
                    }
                });

        // The encode starts only from the dialog's show callback; hiding the dialog before the
        // encode completes cancels it and resumes playback.
        LoadingUtils.getInstance().showLoading(getChildFragmentManager(), "视频裁剪中", new BottomNormalDialogFragment.ShowHideCallBack() {
            @Override
            public void show() {
                mp4Composer.start();
            }

            @Override
            public void hide() {
                if (!completed) {
                    //关闭进度条取消压缩
                    mp4Composer.cancel();
                    Log.e(TAG, "hide: " + Thread.currentThread().getName());
                    binding.localVideo.resume();
                }
            }
        });
    }

    @Override
    public void onPlayProgress(long playTime, long allTime) {
        binding.VideoCut.getRangeSlider().updateProgress(allTime);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Like onPause, onResume and setUserVisibleHint, this reports to the tracker before
        // calling super; onPause and onResume also call the performance-session hooks.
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
        QAPMFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.renmerio.videorecording.fragment.VideoClippingV2Fragment");
        Tracker.onResume(this);
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }
}
