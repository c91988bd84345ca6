/*
 * Dialog for picking a video category. It works on a pending copy of the selection held in the
 * shared VideoPublishViewModel. On open it copies classifySelect and classifyTabPosition into
 * local fields, and adapter taps change only those copies. The select button writes them back and
 * dismisses, while both dismiss controls throw them away. The category list comes from
 * classifyEntity: when nothing is cached, getVideoClassify is asked to load it and the observer
 * fills the adapter once the data arrives.
 */
package com.renmerio.videorecording.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renmerio.videorecording.R;
import com.renmerio.videorecording.adapter.VideoPublishClassifyAdapter;
import com.renmerio.videorecording.databinding.DialogPublishClassifyBinding;
import com.renmerio.videorecording.entity.VideoClassifyEntity;
import com.renmerio.videorecording.viewModel.RecordingViewModelFactory;
import com.renmerio.videorecording.viewModel.VideoPublishViewModel;

import java.util.List;

public class VideoPublishClassifyDialog extends BottomNormalDialogFragment {
    private DialogPublishClassifyBinding binding;
    private VideoPublishViewModel viewModel;
    VideoPublishClassifyAdapter tabAdapter;
    /**
     * This is the pending selection. It starts as the view model's current choice and is written
     * back only when the user confirms.
     */
    VideoClassifyEntity mEntity;
    String TAG = "netWorkLog";

    /**
     * Pending row index, kept in step with mEntity; it stays 0 until onViewCreated copies the view
     * model's value.
     */
    int classifyTabPosition = 0;

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_publish_classify, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = RecordingViewModelFactory.getInstance().getVideoPublishViewModel();
        mEntity = viewModel.classifySelect.getValue();
        classifyTabPosition = viewModel.classifyTabPosition;

        tabAdapter = new VideoPublishClassifyAdapter(getContext());
        // This highlights the last confirmed row, read from the view model rather than from the
        // pending field.
        tabAdapter.setSelectPosition(viewModel.classifyTabPosition);
        binding.recyclerRight.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerRight.setAdapter(tabAdapter);
        tabAdapter.setSelectCallBack(new VideoPublishClassifyAdapter.ClassifySelectCallBack() {
            @Override
            public void onSelect(VideoClassifyEntity entity, int position) {
                mEntity = entity;
                classifyTabPosition = position;
            }
        });
        binding.VDismiss.setOnClickListener(v -> dismiss());
        binding.tvDismiss.setOnClickListener(v -> dismiss());
        binding.tvSelect.setOnClickListener(v -> {
            // If the user confirms without tapping a row, the earlier selection and tab are kept.
            viewModel.classifySelect.setValue(mEntity);
            viewModel.classifyTabPosition = classifyTabPosition;
            dismiss();
        });
        // A cached list is bound at once. The observer below also delivers that current value when
        // the dialog becomes active, so setEntities can run twice with the same data.
        if (viewModel.classifyEntity.getValue() == null) {
            viewModel.getVideoClassify();
        } else {
            bindAdapters(viewModel.classifyEntity.getValue());
        }
        // The owner is the fragment itself, not its view lifecycle, so this observer stays
        // registered until the dialog fragment is destroyed.
        viewModel.classifyEntity.observe(this, this::bindAdapters);
    }

    private void bindAdapters(List<VideoClassifyEntity> data) {
        tabAdapter.setEntities(data);
    }
}
