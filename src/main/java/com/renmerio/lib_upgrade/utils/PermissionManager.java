/*
 * Static wrappers around PermissionHelper that request the given runtime permissions for an
 * activity or a fragment and report the result to the supplied listener. The two overloads differ
 * only in the host passed to with(), and neither checks the current grant state itself.
 */
package com.renmerio.lib_upgrade.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.leeiidesu.permission.PermissionHelper;
import com.leeiidesu.permission.callback.OnPermissionResultListener;

public class PermissionManager {


    public static void requestPermission(FragmentActivity activity, OnPermissionResultListener onPermissionResultListener, String... permissions) {
        PermissionHelper.with(activity)
                .permissions(permissions)
                .listener(onPermissionResultListener)
                .request();
    }

    public static void requestPermission(Fragment fragment, OnPermissionResultListener onPermissionResultListener, String... permissions) {
        PermissionHelper.with(fragment)
                .permissions(permissions)
                .listener(onPermissionResultListener)
                .request();
    }

}
