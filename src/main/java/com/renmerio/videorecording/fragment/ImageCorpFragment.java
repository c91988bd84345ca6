/*
 * Lets the user crop an image and stores the result on the shared publish entity. onCreate turns
 * the image_uri argument into a file path and reads PAGE_SOURCE. onViewCreated loads that image
 * into the crop view in mode 2, marks the LiveData entity from the video publish view model as
 * type 2 and highlights the matching ratio label. The close button pops the back stack. The select
 * button shows the shared loading dialog, saves the crop, writes the cropped file path into the
 * entity's thumb path and pops back to a destination chosen by PAGE_SOURCE.
 */
package com.renmerio.videorecording.fragment;

import android.net.Uri;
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
import com.renmerio.videorecording.databinding.FragmentImageCorpBinding;
import com.renmerio.videorecording.sandbox.entity.LocalVideoEntity;
import com.renmerio.videorecording.utils.RxJavaPacking;
import com.renmerio.videorecording.utils.VideoUtil;
import com.renmerio.videorecording.viewModel.RecordingViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.yalantis.ucrop.callback.BitmapCropCallback;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 图片裁剪
 */
public class ImageCorpFragment extends Fragment implements CancelAdapt {
    String TAG = "图片裁剪 ";


    /**
     * Set in onCreateView and used by every later view access, so the view setup and click
     * callbacks depend on onCreateView having run.
     */
    private FragmentImageCorpBinding binding;
    /**
     * After onCreate this holds the path from VideoUtil.getVideoFilePath, which onViewCreated
     * parses back into a Uri for the crop view.
     */
    private String imageUri;
    /**
     * Chooses the back-stack target after a successful crop.
     */
    private int pageSource;
    private RxJavaPacking packing;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            imageUri = getArguments().getString("image_uri");
            // The raw argument is overwritten with the path returned by
            // VideoUtil.getVideoFilePath.
            imageUri = VideoUtil.getVideoFilePath(imageUri);

            // A missing PAGE_SOURCE reads as 0, which takes the cover-preview branch after
            // cropping.
            pageSource = getArguments().getInt("PAGE_SOURCE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_image_corp, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        // The entity must already be present in the LiveData; it is fetched, changed and written
        // back so that observers see type 2.
        LocalVideoEntity value = RecordingViewModelFactory.getInstance()
                .getVideoPublishViewModel().localVideoEntity.getValue();

        // Crop mode 2, entity type 2 and style 2 are kept in step; setSelectStyle(2) highlights
        // the tv916 label.
        binding.CorpImage.setImageUri(Uri.parse(imageUri), 2);
        value.setType(2);
        setSelectStyle(2);
        RecordingViewModelFactory.getInstance()
                .getVideoPublishViewModel().localVideoEntity.
                setValue(value);
        binding.imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                // NoDoubleClickUtils rejects a quick second tap; the early return still calls
                // onClickEventExit so the instrumentation enter and exit stay paired.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    QAPMActionInstrumentation.onClickEventExit();
                    return;
                }
                Navigation.findNavController(v).popBackStack();
                QAPMActionInstrumentation.onClickEventExit();
            }
        });

        packing = new RxJavaPacking();


        binding.imageSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                if (NoDoubleClickUtils.isDoubleClick()) {
                    QAPMActionInstrumentation.onClickEventExit();
                    return;
                }
                // The shared LoadingUtils dialog is dismissed in both crop callbacks, which also
                // clears its showing flag so that a later showLoading works again.
                LoadingUtils.getInstance().showLoading(getChildFragmentManager(), "裁剪中");
                binding.CorpImage.saveImage(new BitmapCropCallback() {
                    @Override
                    public void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
                        Log.e(TAG, "onBitmapCropped: " + resultUri);
                        Log.e(TAG, "onBitmapCropped: " + pageSource);
                        // Reads the entity again at callback time instead of reusing the earlier
                        // value, then stores only the cropped file's path as the thumb path.
                        LocalVideoEntity value1 = RecordingViewModelFactory.getInstance()
                                .getVideoPublishViewModel().localVideoEntity.getValue();
                        value1.setThumbPath(resultUri.getPath());
                        RecordingViewModelFactory.getInstance()
                                .getVideoPublishViewModel().localVideoEntity.setValue(value1);
                        LoadingUtils.getInstance().dismiss();
                        // With inclusive set to true, popBackStack also removes the named
                        // destination, so the user lands on the screen below it. PAGE_SOURCE 4
                        // targets the local image screen, and every other value targets the cover
                        // preview.
                        if (pageSource == 4) {
                            Navigation.findNavController(binding.CorpImage)
                                    .popBackStack(R.id.fr_id_localImage, true);
                        } else {
                            Navigation.findNavController(binding.CorpImage)
                                    .popBackStack(R.id.fr_id_coverPreview, true);
                        }
                    }

                    @Override
                    public void onCropFailure(@NonNull Throwable t) {
                        Log.e(TAG, "onCropFailure: " + t);
                        // On failure the screen stays open, so the user can try again; only the
                        // loading dialog is removed.
                        CpsToastUtils.showError("图片裁剪失败");
                        LoadingUtils.getInstance().dismiss();
                    }
                });
                QAPMActionInstrumentation.onClickEventExit();
            }
        });

    }


    /**
     * Colours the three ratio labels: 3 highlights tvFree, 2 highlights tv916 and 1 highlights
     * tv169, while the others get white text and, where set, the white stroke background. Any
     * other value leaves the labels unchanged, and tvFree only ever changes its text colour. This
     * class only passes 2.
     */
    private void setSelectStyle(int type) {
        if (type == 3) {

            binding.tvFree.setTextColor(getResources().getColor(R.color.main_color));
            binding.tv916.setTextColor(getResources().getColor(R.color.white));
            binding.tv169.setTextColor(getResources().getColor(R.color.white));
            binding.tv169.setBackgroundResource(R.drawable.shape_stroke_w_bg);
            binding.tv916.setBackgroundResource(R.drawable.shape_stroke_w_bg);
        } else if (type == 2) {
            binding.tv916.setTextColor(getResources().getColor(R.color.main_color));
            binding.tv916.setBackgroundResource(R.drawable.shape_stroke_main_bg);

            binding.tvFree.setTextColor(getResources().getColor(R.color.white));
            binding.tv169.setTextColor(getResources().getColor(R.color.white));
            binding.tv169.setBackgroundResource(R.drawable.shape_stroke_w_bg);
        } else if (type == 1) {
            binding.tvFree.setTextColor(getResources().getColor(R.color.white));
            binding.tv169.setTextColor(getResources().getColor(R.color.main_color));
            binding.tv169.setBackgroundResource(R.drawable.shape_stroke_main_bg);
            binding.tv916.setBackgroundResource(R.drawable.shape_stroke_w_bg);
            binding.tv916.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Reports the change to Tracker before the superclass handles it, as the other lifecycle
     * overrides below also do.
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
