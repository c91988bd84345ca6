/*
 * Dialog for picking a merchant category, backed by the shared VideoPublishViewModel. The current
 * merchantClassify, if there is one, is handed to the adapter by id so its row shows as selected.
 * A tap only records the entity locally. The select button commits it to merchantClassify, or
 * keeps the old value if nothing was tapped, and then dismisses. Rows come from getRows() of the
 * view model's MutableLiveData value: they are loaded with getMerchantClassify when absent, bound
 * from the cache otherwise, and refreshed by the observer.
 */
package com.renmerio.videorecording.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.renmerio.videorecording.R;
import com.renmerio.videorecording.adapter.VideoPublishMerchantClassifyAdapter;
import com.renmerio.videorecording.databinding.DialogPublishMerchantClassifyBinding;
import com.renmerio.videorecording.entity.MerchantClassifyEntity;
import com.renmerio.videorecording.viewModel.RecordingViewModelFactory;
import com.renmerio.videorecording.viewModel.VideoPublishViewModel;

/**
 * 商家分类
 */
public class VideoPublishMerchantClassifyDialog extends BottomNormalDialogFragment {
    private DialogPublishMerchantClassifyBinding binding;
    private VideoPublishViewModel viewModel;
 private VideoPublishMerchantClassifyAdapter bodyAdapter;
 /**
  * This stays null until a row is tapped; the null check on confirm depends on that to leave the
  * earlier choice in place.
  */
 MerchantClassifyEntity merchantClassifyEntity;

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_publish_merchant_classify, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = RecordingViewModelFactory.getInstance().getVideoPublishViewModel();

        bodyAdapter = new VideoPublishMerchantClassifyAdapter(getContext());
        // With no earlier selection, no id is set and no row starts out selected.
        if (viewModel.merchantClassify.getValue() != null) {
            bodyAdapter.setSelectID(viewModel.merchantClassify.getValue().getId());
        }
        binding.recyclerRight.setAdapter(bodyAdapter);

        bodyAdapter.setSelectCallBack(entity -> {
            merchantClassifyEntity = entity;
        });

        binding.VDismiss.setOnClickListener(v -> dismiss());
        binding.tvDismiss.setOnClickListener(v -> dismiss());
        binding.tvSelect.setOnClickListener(v -> {
            if (merchantClassifyEntity != null) {
                viewModel.merchantClassify.setValue(merchantClassifyEntity);
            }
            dismiss();
        });
        if (viewModel.MutableLiveData.getValue() == null) {
            viewModel.getMerchantClassify();
        } else {
            bodyAdapter.setEntities(viewModel.MutableLiveData.getValue().getRows());
        }
        // The observer is bound to the fragment lifecycle. A cached value is delivered again here
        // once the dialog is active, which sets the same rows a second time.
        viewModel.MutableLiveData.observe(this, merchantClassifyEntities -> {
            bodyAdapter.setEntities(merchantClassifyEntities.getRows());
        });
    }
}
