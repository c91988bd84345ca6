/*
 * Shows the publish form for a recorded local video, held in the shared publish view model. On
 * view creation it reads the video entity; if the entity has no cover, it grabs a frame, saves it
 * as a PNG, sets the orientation type and writes the entity back before Glide loads the cover. The
 * merchant flag from the config view model chooses the merchant or user field group. That group's
 * LiveData observers and text watchers re-run a completeness check, which enables or disables
 * publishing through changeStyle and changeStyleFalse. Publishing first checks the file size
 * against MAX_VIDEO_SIZE, then builds the entity and opens the preview page with PAGE_SOURCE 7;
 * the preview button uses PAGE_SOURCE 6 instead.
 */
package com.renmerio.videorecording.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.videorecording.R;
import com.renmerio.videorecording.RecordingConstant;
import com.renmerio.videorecording.databinding.FragmentVideoPublishBinding;
import com.renmerio.videorecording.dialog.LoadingDialogFragment;
import com.renmerio.videorecording.dialog.VideoPublishClassifyDialog;
import com.renmerio.videorecording.dialog.VideoPublishMerchantClassifyDialog;
import com.renmerio.videorecording.entity.MerchantClassifyEntity;
import com.renmerio.videorecording.entity.VideoClassifyEntity;
import com.renmerio.videorecording.sandbox.entity.LocalVideoEntity;
import com.renmerio.videorecording.sandbox.impl.SandBoxObserver;
import com.renmerio.videorecording.utils.FileSizeUtil;
import com.renmerio.videorecording.utils.FileUtil;
import com.renmerio.videorecording.utils.VideoUtil;
import com.renmerio.videorecording.viewModel.RecordingViewModelFactory;
import com.renmerio.videorecording.viewModel.VideoPublishViewModel;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;

public class VideoPublishFragment extends Fragment {
    /**
     * Filled lazily by getViewModel(); listeners and observers read this field directly, which
     * works because onViewCreated calls getViewModel() before wiring any of them.
     */
    private VideoPublishViewModel viewModel;
    /**
     * Video being published, read from the view model in onViewCreated; when a cover is generated,
     * the updated entity is pushed back to the view model.
     */
    private LocalVideoEntity localVideoEntity;
    private FragmentVideoPublishBinding binding;

    /**
     * Read once per view from the config view model; it decides which field group is shown and
     * which completeness rule applies, and it is passed to productionEntity.
     */
    private boolean merchant;

    public VideoPublishFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework attaches the returned root itself;
        // the binding is kept for all later view access.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_publish, container, false);

        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Dark status bar icons suit this page; the preview page initialises ImmersionBar without
        // this option.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        merchant = RecordingViewModelFactory.getInstance().getConfigViewModel().isMerchant();
        // The view model must already hold the entity when this page opens, since getThumbPath is
        // called on it without a null check.
        localVideoEntity = getViewModel().localVideoEntity.getValue();
        String url = localVideoEntity.getThumbPath();
        // A null or empty thumb path means no cover was chosen, so one is generated from the
        // video.
        if (TextUtils.isEmpty(url)) {
            //如果未设置封面，则截取首帧为封面
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            Bitmap bitmap;
            try {
                retriever.setDataSource(localVideoEntity.getVideoPath());
                bitmap = retriever.getFrameAtTime();
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
            // The cover file is named by the current time in milliseconds, so each generated cover
            // gets a new name unless two are made in the same millisecond.
            String path = VideoUtil.getTrimmedVideoDir(getContext(), RecordingConstant.coverDirectory) + "/" + System.currentTimeMillis() + ".png";
            FileUtil.saveBitmap(path, bitmap);
            url = path;
            localVideoEntity.setThumbPath(path);
            // A frame wider than it is tall gets type 1 and anything else gets type 2, so a square
            // 720x720 frame gets type 2.
            if (bitmap.getWidth() > bitmap.getHeight()) {
                localVideoEntity.setType(1);
            } else {
                localVideoEntity.setType(2);
            }
            // Pushing the entity back lets other readers of the view model see the new cover path
            // and type; setValue is allowed here because this runs on the main thread.
            getViewModel().localVideoEntity.setValue(localVideoEntity);
        }
        // Type 2 covers are center-cropped to fill the image view; type 1 covers keep the layout's
        // own scale type.
        if (localVideoEntity.getType() == 2) {
            binding.imageCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        Glide.with(binding.imageCover).load(url).into(binding.imageCover);

        getViewModel().getVideoClassify();


        binding.titleBar.getTvTitle().setText("发布");
        binding.titleBar.getImageBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // backType 0 is set before popping back, the same value the preview page posts
                // when it returns here in preview mode.
                viewModel.backType.setValue(0);
                Navigation.findNavController(view).popBackStack();
            }
        });
        binding.titleBar.setDark(false);
        binding.titleBar.getTvRight().setText("存本地");
        binding.titleBar.getTvRight().setOnClickListener(v -> {

            saveViewToMedia();

        });


        binding.shadowCover.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            Navigation.findNavController(v).navigate(R.id.openCoverPreview, bundle);
        });

        binding.tvBtnPreview.setOnClickListener(v -> {
            // setPreviewEntity prepares the view model's data before navigation. PAGE_SOURCE 6
            // makes the preview page hide its upload tip and pop back here instead of finishing
            // the activity.
            viewModel.setPreviewEntity();
            Bundle bundle = new Bundle();
            bundle.putInt("PAGE_SOURCE", 6);
            Navigation.findNavController(v).navigate(R.id.openVideoPublishPreview, bundle);
        });

        binding.shadowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rapid repeat taps are dropped so one publish tap navigates only once.
                if(NoDoubleClickUtils.isDoubleClick()){
                    return;
                }

                // FileSizeUtil is called with its unit argument 3; the result is compared directly
                // with MAX_VIDEO_SIZE and also fills the warning text.
                double localVideoSize = FileSizeUtil.getFileStreamSize(new File(localVideoEntity.getVideoPath()), 3);

                if(viewModel.MAX_VIDEO_SIZE<localVideoSize){
                    // When the video is oversized, the warning shows both the actual and the
                    // allowed size, and the user stays on this page.
                    CpsToastUtils.showWarning(String.format(getString(R.string.video_size_format_1), localVideoSize, viewModel.MAX_VIDEO_SIZE));
                }else {
                    // productionEntity builds the publish data from the form fields, with the
                    // merchant flag choosing which fields count. PAGE_SOURCE 7 makes the preview
                    // page show the upload tip and drive the upload.
                    getViewModel().productionEntity(binding, merchant);

                    Bundle bundle = new Bundle();
                    bundle.putInt("PAGE_SOURCE", 7);
                    Navigation.findNavController(view).navigate(R.id.openVideoPublishPreview, bundle);
                }
            }
        });

        if (merchant) {
            binding.groupMerchant.setVisibility(View.VISIBLE);
            binding.groupUser.setVisibility(View.GONE);
            initMerchantView();
        } else {
            binding.groupMerchant.setVisibility(View.GONE);
            binding.groupUser.setVisibility(View.VISIBLE);
            initUserView();
        }

        // Runs after the init methods so publishing starts disabled; observers that deliver values
        // later re-run the completeness check and can enable it.
        changeStyleFalse();
    }

    /**
     * 内容不完整 -》 不可点
     */
    private void changeStyleFalse() {
        // setOnClickListener marks a view clickable, so this flag is cleared after the listener is
        // attached; that blocks taps without removing the listener.
        binding.shadowBtn.setClickable(false);
        binding.tvPublish.setTextColor(Color.parseColor("#edf2ff"));
    }

    /**
     * 内容完整 -》 白色 可点
     */
    private void changeStyle() {
        binding.shadowBtn.setClickable(true);
        binding.tvPublish.setTextColor(Color.parseColor("#FFFFFF"));
    }

    /**
     * Shows a loading dialog while VideoUtil copies the video to the gallery, and dismisses the
     * dialog on both success and error. On success, a media-scan broadcast for the returned Uri
     * lets the gallery pick up the file; every error shows the same storage warning.
     */
    private void saveViewToMedia() {

        LoadingDialogFragment dialog = new LoadingDialogFragment();
        dialog.setProgressName("视频保存中").show(getChildFragmentManager(), "LoadingDialogFragment");

        VideoUtil.saveViewToMedia(getContext(), localVideoEntity.getVideoPath(), new SandBoxObserver<Uri>() {
            @Override
            public void onNext(Uri uri) {
                CpsToastUtils.showSuccess("已保存在系统相册");
                getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                dialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                CpsToastUtils.showWarning("当前设备存储空间不足");
                dialog.dismiss();
            }
        });

    }


    /**
     * User mode needs a selected classify and a non-empty title; both the classify observer and
     * the title watcher re-run changeUserControl.
     */
    private void initUserView() {
        viewModel.classifySelect.observe(getViewLifecycleOwner(), videoClassifyEntity -> {
            if (videoClassifyEntity != null) {
                binding.tvBtnClassify.setText(videoClassifyEntity.getName());
                binding.tvClassifyHint.setText("  ");
            } else {
                binding.tvClassifyHint.setText("");
            }
            changeUserControl();
        });

        binding.linearClassify.setOnClickListener(v -> new VideoPublishClassifyDialog().show(getChildFragmentManager(), VideoPublishClassifyDialog.class.getName()));

        binding.editVideoTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter only displays the current length against 50, so a 12-character title
                // shows 12/50.
                binding.tvCTitleNum.setText(String.format("%s/50", charSequence.length()));
                changeUserControl();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void changeUserControl() {
        // Publishing is disabled when no classify is selected or the title is empty; a title of
        // only spaces still counts as non-empty.
        if (viewModel.classifySelect.getValue() == null || binding.editVideoTitle.getText().length() <= 0) {
            changeStyleFalse();
        } else {
            changeStyle();
        }
    }

    /**
     * Merchant mode wires the merchant classify picker, an optional user classify row toggled by
     * radioAll, and the title and info watchers, all of which lead to changeMerchantControl.
     */
    private void initMerchantView() {
        binding.linearMerchantClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(NoDoubleClickUtils.isDoubleClick()){
                    return;
                }
                new VideoPublishMerchantClassifyDialog().show(getChildFragmentManager(), VideoPublishMerchantClassifyDialog.class.getName());
            }
        });

        viewModel.merchantClassify.observe(getViewLifecycleOwner(), new Observer<MerchantClassifyEntity>() {
            @Override
            public void onChanged(MerchantClassifyEntity merchantClassifyEntity) {
                binding.tvMerchantClassify.setText(merchantClassifyEntity.getContentTypeName());
                changeMerchantControl();
            }
        });

        binding.radioAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Every toggle shows or hides the user classify row and clears the selected
                // classify, so a choice made earlier must be picked again after toggling.
                binding.linearMerchantUserClassify.setVisibility(checked ? View.VISIBLE : View.GONE);
                viewModel.classifySelect.setValue(null);
            }
        });

        viewModel.classifySelect.observe(getViewLifecycleOwner(), new Observer<VideoClassifyEntity>() {
            @Override
            public void onChanged(VideoClassifyEntity videoClassifyEntity) {
                if (videoClassifyEntity != null) {
                    binding.tvMerchantUserClassify.setText(videoClassifyEntity.getName());
                } else {
                    binding.tvMerchantUserClassify.setText("");
                }
                changeMerchantControl();
            }
        });

        binding.linearMerchantUserClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(NoDoubleClickUtils.isDoubleClick()){
                    return;
                }
                new VideoPublishClassifyDialog().show(getChildFragmentManager(), VideoPublishClassifyDialog.class.getName());
            }
        });

        binding.editMerchantTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.tvTitleNum.setText(String.format("%s/50", charSequence.length()));
                changeMerchantControl();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.editMerchantInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                changeMerchantControl();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // setChecked only fires the listener if the state actually changes; when it does, the user
        // classify row is shown and classifySelect is cleared, which the observer above then
        // reflects.
        binding.radioAll.setChecked(true);
    }

    private void changeMerchantControl() {
        // With radioAll checked, a user classify is also required; otherwise only the merchant
        // classify, title and info are checked.
        if (binding.radioAll.isChecked()) {
            if (viewModel.merchantClassify.getValue() == null
                    || binding.editMerchantTitle.getText().length() <= 0
                    || viewModel.classifySelect.getValue() == null
                    || binding.editMerchantInfo.getText().length() <= 0) {
                changeStyleFalse();
            } else {
                changeStyle();
            }
        } else {
            if (viewModel.merchantClassify.getValue() == null
                    || binding.editMerchantTitle.getText().length() <= 0
                    || binding.editMerchantInfo.getText().length() <= 0) {
                changeStyleFalse();
            } else {
                changeStyle();
            }
        }
    }

    /**
     * Fetches the view model from the factory singleton on the first call and caches it in the
     * field for later calls.
     */
    public VideoPublishViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = RecordingViewModelFactory.getInstance().getVideoPublishViewModel();
        }
        return viewModel;
    }
}
