/*
 * Plays the video being published and runs in one of two modes chosen by PAGE_SOURCE: plain
 * preview for 6, upload for any other value. In upload mode it wraps the view model's
 * publishEntity in a VideoPublishRxjavaPacking and registers itself as both the tip view's
 * callback and the upload callback. Tip start, again and stop map to apply, recoveryUpload and
 * pauseUpload, while upload progress, failure and completion update the tip view. backType on the
 * shared view model records how the user left or handled the upload. On completion it clears the
 * video cache, finishes the activity and runs any configured completeAction.
 */
package com.renmerio.videorecording.fragment;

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

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.videorecording.R;
import com.renmerio.videorecording.callback.PublishTipCallBack;
import com.renmerio.videorecording.callback.UploadCallBack;
import com.renmerio.videorecording.databinding.FragmentVideoPublishPreviewBinding;
import com.renmerio.videorecording.entity.VideoPublishEntity;
import com.renmerio.videorecording.utils.FileUtil;
import com.renmerio.videorecording.utils.VideoUtil;
import com.renmerio.videorecording.viewModel.ConfigViewModel;
import com.renmerio.videorecording.viewModel.RecordingViewModelFactory;
import com.renmerio.videorecording.viewModel.VideoPublishRxjavaPacking;
import com.renmerio.videorecording.viewModel.VideoPublishViewModel;
import com.gyf.immersionbar.ImmersionBar;

import me.jessyan.autosize.internal.CancelAdapt;

public class VideoPublishPreviewFragment extends Fragment implements PublishTipCallBack, UploadCallBack, CancelAdapt {


    private FragmentVideoPublishPreviewBinding binding;
    private VideoPublishEntity publishEntity;
    private VideoPublishRxjavaPacking packing;
    private VideoPublishViewModel viewModel;
    /**
     * A value of 6 means a plain preview from the publish form; a missing argument leaves it at 0,
     * which selects upload mode.
     */
    private int pageSource;
    String TAG = "netWorkLog+:";

    public VideoPublishPreviewFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pageSource = getArguments().getInt("PAGE_SOURCE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_publish_preview, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImmersionBar.with(this).init();
        viewModel = RecordingViewModelFactory.getInstance().getVideoPublishViewModel();
        // publishEntity is read once here and is expected to be set before navigation, since both
        // modes dereference it.
        publishEntity = viewModel.publishEntity.getValue();

        binding.titleBar.setDark(true, 0);
        binding.titleBar.getImageBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Playback is paused before leaving; preview mode pops back to the form with
                // backType 0, while upload mode finishes the whole activity.
                binding.videoView.pause();
                if (pageSource == 6) {
                    viewModel.backType.postValue(0);
                    Navigation.findNavController(view).popBackStack();
                } else {
                    getActivity().finish();
                }

            }
        });

        if (pageSource == 6) {
            binding.tipView.setVisibility(View.GONE);
        } else {
            binding.tipView.setVisibility(View.VISIBLE);
            // packing exists only in upload mode, and the tip callbacks that use it are registered
            // only in this branch.
            packing = new VideoPublishRxjavaPacking(publishEntity);
            packing.setUploadCallBack(this);
            binding.tipView.setCover(publishEntity.getImage());
            binding.tipView.setTipCallBack(this);
            binding.tipView.showPublishing(RecordingViewModelFactory.getInstance().getConfigViewModel().getVideoPublishTip());
        }
        binding.videoView.start(publishEntity.getImage(), publishEntity.getVideoUrl(), this);

    }

    @Override
    public void onTipStart() {
        Log.e(TAG, "onTipStart: ");
        // apply starts the upload; backType 2 is posted on each start, resume and pause.
        packing.apply();
        viewModel.backType.postValue(2);
    }

    @Override
    public void onTipAgain() {
        Log.e(TAG, "onTipAgain: ");
        binding.tipView.showPublishing(RecordingViewModelFactory.getInstance().getConfigViewModel().getVideoPublishTip());
        packing.recoveryUpload();
        viewModel.backType.postValue(2);

    }

    @Override
    public void onTipStop() {
        Log.e(TAG, "onTipStop: ");
        packing.pauseUpload();
        viewModel.backType.postValue(2);
    }

    @Override
    public void onTipGone() {
        binding.tipView.setVisibility(View.GONE);
        // backType 1 marks that the tip was dismissed, as opposed to 2 for upload interaction and
        // 0 for leaving preview mode.
        viewModel.backType.postValue(1);
    }

    @Override
    public void onUploadFail(int code, int type, String errMsg) {
        View view = getView();
        if (view == null) {
            return;
        }
        // The UI update is posted to the root view so it runs on the main thread; if the view is
        // already gone, the failure is ignored.
        view.post(new Runnable() {
            @Override
            public void run() {
                // Type 6 failures show the message passed in, and all other types show a
                // network-disconnected warning.
                if(type!=6){
                    CpsToastUtils.showWarning("网络已断开");
                }else {
                    CpsToastUtils.showWarning(errMsg);
                }
                binding.tipView.showFail();
            }
        });
    }

    @Override
    public void onProgress(int type, int progress) {
        Log.e(TAG, "进度 onProgress: " + type + "    " + progress);
        binding.tipView.onProgressChange(progress);
        if (type == 6) {
            // For type 6 progress, the tip's close control is removed.
            binding.tipView.goneClose();
        }
    }

    @Override
    public void onComplete() {
        binding.tipView.showSuccess();
        CpsToastUtils.showSuccess("上传成功");
        binding.videoView.pause();
        // The video cache directory is deleted before the activity finishes and the back stack is
        // popped up to and including the camera destination.
        FileUtil.deleteFile(VideoUtil.getTrimmedVideoDir(getContext(), "videoFileCache"));
        getActivity().finish();
        Navigation.findNavController(binding.videoView).popBackStack(R.id.fr_id_cameraxVideo, true);
        ConfigViewModel configViewModel = RecordingViewModelFactory.getInstance().getConfigViewModel();
        if (configViewModel.completeAction != null) {
            // Exceptions from completeAction are printed and kept from escaping this callback.
            try {
                configViewModel.completeAction.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
