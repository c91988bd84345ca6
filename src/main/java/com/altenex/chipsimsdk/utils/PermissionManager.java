/*
 * Forwards a permission request to the PermissionHelper builder, hosted by either a
 * FragmentActivity or a Fragment, with the result going to the given listener.
 */
package com.altenex.chipsimsdk.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.leeiidesu.permission.PermissionHelper;
import com.leeiidesu.permission.callback.OnPermissionResultListener;

public class PermissionManager {

    public static void requestPermission(FragmentActivity context, OnPermissionResultListener listener, String... permissions) {
        PermissionHelper.with(context)
                .permissions(permissions)
                .listener(listener).request();
    }

    public static void requestPermission(Fragment context, OnPermissionResultListener listener, String... permissions) {
        PermissionHelper.with(context)
                        .permissions(permissions)
                        .listener(listener).request();
    }
}
