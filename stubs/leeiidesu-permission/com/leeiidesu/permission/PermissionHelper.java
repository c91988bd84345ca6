// Stand-in for leeiidesu permission (com.leeiidesu.permission.PermissionHelper): checks the permissions with
// the framework and asks for the missing ones through a headless fragment of the activity.
package com.leeiidesu.permission;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.leeiidesu.permission.callback.OnPermissionResultListener;

import java.util.ArrayList;
import java.util.Collections;

public class PermissionHelper {

    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;
    private final ArrayList<String> permissions = new ArrayList<>();
    private OnPermissionResultListener listener;

    private PermissionHelper(FragmentActivity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    public static PermissionHelper with(FragmentActivity activity) {
        return new PermissionHelper(activity, activity.getSupportFragmentManager());
    }

    public static PermissionHelper with(Fragment fragment) {
        return new PermissionHelper(fragment.requireActivity(), fragment.getChildFragmentManager());
    }

    public PermissionHelper permissions(String... permissions) {
        Collections.addAll(this.permissions, permissions);
        return this;
    }

    public PermissionHelper listener(OnPermissionResultListener listener) {
        this.listener = listener;
        return this;
    }

    public void request() {
        ArrayList<String> denied = denied(activity, permissions);
        if (denied.isEmpty()) {
            if (listener != null) {
                listener.onGranted();
            }
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = denied;
        fragment.listener = listener;
        fragmentManager.beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    static ArrayList<String> denied(FragmentActivity activity, ArrayList<String> permissions) {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /** Asks the framework for the permissions once, reports the result and removes itself. */
    @SuppressWarnings("deprecation")
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 2048;
        ArrayList<String> permissions;
        OnPermissionResultListener listener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] requested, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            ArrayList<String> denied = denied(requireActivity(), permissions);
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (listener == null) {
                return;
            }
            if (denied.isEmpty()) {
                listener.onGranted();
            } else {
                listener.onFailed(denied);
            }
        }
    }
}
