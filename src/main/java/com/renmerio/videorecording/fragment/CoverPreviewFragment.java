/*
 * Shows the current cover image of the video being published and offers a way to pick a new one.
 * The image path is the thumbPath of localVideoEntity in the shared publish view model, so an
 * entity must already be stored there. Back pops the navigation stack, and the change-cover button
 * opens the local image picker with PAGE_SOURCE set to 5.
 */
package com.renmerio.videorecording.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.renmerio.videorecording.R;
import com.renmerio.videorecording.databinding.FragmentCoverPreviewBinding;
import com.renmerio.videorecording.viewModel.RecordingViewModelFactory;

import me.jessyan.autosize.internal.CancelAdapt;

public class CoverPreviewFragment extends Fragment implements CancelAdapt {
    private FragmentCoverPreviewBinding binding;

    public CoverPreviewFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cover_preview, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getValue() is used directly, so a null entity throws here.
        String url = RecordingViewModelFactory.getInstance().getVideoPublishViewModel().localVideoEntity.getValue().getThumbPath();
        binding.titleBar.setDark(true,0);
        // Popping the back stack returns to the previous destination without building a new one.
        binding.titleBar.getImageBack().setOnClickListener(v -> {
            Navigation.findNavController(v).popBackStack();
        });
        binding.tvChangeCover.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("PAGE_SOURCE", 5);
            Navigation.findNavController(v).navigate(R.id.openlocalImage, bundle);
        });
        // Glide is bound to the ImageView, so the load follows that view's lifecycle. It shows
        // whatever thumbPath holds when the view is created, and it runs again whenever the view
        // is recreated, such as after returning from the picker.
        Glide.with(binding.imageCover).load(url).into(binding.imageCover);
    }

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
