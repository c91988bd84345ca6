package com.renmerio.immodeule.groupTrtc;

import android.content.Context;

import com.lzf.easyfloat.permission.PermissionUtils;

/**
 * Whether the app may put the call over other apps (the overlay permission), so that an invitation that comes in
 * while the app is in the background can be shown, not only rung.
 */
public class PermissionUtil {

    public static boolean hasPermission(Context context) {
        return PermissionUtils.checkPermission(context);
    }
}
