/*
 * Wraps XXPermissions to request runtime permissions for an activity. All strings in the varargs
 * are requested in one call, and the outcome goes to the given OnPermission.
 */
package com.renmerio.cpsmap.utils;

import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

public class PermissionManager {


    /**
     * 调起动态权限申请
     */
    public static void requestPermission(FragmentActivity fragmentActivity, OnPermission onPermission, String... permission) {
        XXPermissions.with(fragmentActivity)
                .permission(permission)
                .request(onPermission);
    }
}
