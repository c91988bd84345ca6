/*
 * Requests the given permission names for an activity through XXPermissions, reporting the outcome
 * to the supplied OnPermission callbacks.
 */
package com.altenex.dggcustomview.utils;

import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

public class PermissionManager {
    //权限
    public static void requestPermission(FragmentActivity activity, OnPermission callbacks, String... permissionGroups) {
        XXPermissions.with(activity).permission(permissionGroups).request(callbacks);
    }
}
