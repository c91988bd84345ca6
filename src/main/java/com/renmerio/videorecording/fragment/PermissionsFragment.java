/*
 * Asks for the permissions the recorder needs and moves on to the camera recording screen once all
 * of them are granted. The request runs as soon as the view is created and again each time the
 * reload text is tapped. A partial grant or a denial leaves the user on this screen, where the
 * close icon goes back through the activity.
 */
package com.renmerio.videorecording.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.videorecording.R;
import com.renmerio.videorecording.databinding.VideoRecordingPermissionsBinding;
import com.renmerio.videorecording.viewModel.RecordingViewModelFactory;
import com.hjq.permissions.OnPermission;

import java.util.List;

public class PermissionsFragment extends Fragment {
    /**
     * Set in onCreateView; its root serves as the view for navigation after the permission result.
     */
    private VideoRecordingPermissionsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Takes its permission list from PermissionViewModel and navigates only when every permission
     * is granted.
     */
    private void getPermissions() {
        RecordingViewModelFactory.getInstance().getPermissionViewModel().getAllPermission(getActivity(), new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean all) {
                // With only some permissions granted, nothing happens and the screen stays, so the
                // user can retry.
                if (all) {
                    Navigation.findNavController(binding.getRoot()).navigate(R.id.openCameraxVideo);
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean never) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.video_recording_permissions, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requests permissions immediately, after binding exists, because the grant callback
        // navigates from binding.getRoot().
        getPermissions();
        binding.imageClose
                .setOnClickListener(v -> {
                    getActivity().onBackPressed();
                });
        binding.tvReload
                .setOnClickListener(v -> {
                    // Runs the same request again, so a user who denied earlier can still grant
                    // and continue.
                    getPermissions();
                });
    }

    /**
     * This override and the three after it forward lifecycle and visibility changes to Tracker
     * before the Fragment default.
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
