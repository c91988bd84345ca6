/*
 * Asks XXPermissions for the given runtime permissions on the activity and reports the result to
 * onPermission.
 */
package com.renmerio.preview.utils;

import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

public class PermissionUtil {
 public static void requestPermission(FragmentActivity context, OnPermission onPermission, String ...permission){
     XXPermissions.with(context)
             .permission(permission)
             .request(onPermission);
 }
}
