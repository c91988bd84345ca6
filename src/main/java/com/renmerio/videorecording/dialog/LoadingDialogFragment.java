/*
 * Loading dialog that shows a single progress label. The label is written from progressName in
 * onViewCreated, so setProgressName has to be called before the dialog is shown. Until then it
 * keeps its preset text, and a later call changes only the field.
 */
package com.renmerio.videorecording.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.renmerio.videorecording.R;
import com.renmerio.videorecording.databinding.PopVideoRecordingLoadingBinding;

public class LoadingDialogFragment extends BottomNormalDialogFragment {
    private PopVideoRecordingLoadingBinding binding;
    String progressName = "正在合成";


    public LoadingDialogFragment setProgressName(String progressName) {
        this.progressName = progressName;
        return this;
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.pop_video_recording_loading, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding is assigned in getRootView, which the base onCreateView calls before
        // onViewCreated, so it is not null here.
        binding.tvLoadingName.setText(progressName);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // It adds nothing to the base class, so the show/hide and dismiss listeners still fire.
        super.onDismiss(dialog);
    }
}
