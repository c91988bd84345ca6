/*
 * Shows the video shooting page as a plain inflated layout with no logic of its own. Apart from
 * inflating, it only reports lifecycle and visibility changes to the analytics tracker, and it
 * implements CancelAdapt so the screen-size adaptation library leaves its layout unscaled.
 */
package com.renmerio.videorecording.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.videorecording.R;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 拍摄视频页面
 */
public class VideoCameraFragment extends Fragment implements CancelAdapt {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_video_camera, container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // In each of these overrides the tracker is notified before super runs.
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
