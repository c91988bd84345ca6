// Stand-in for EasyFloat (com.lzf.easyfloat.permission.PermissionUtils): the overlay ("draw over other apps")
// permission that system-wide floats need: checked with the framework, asked for on its settings page.
package com.lzf.easyfloat.permission

import android.app.Activity
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.lzf.easyfloat.interfaces.OnPermissionResult

object PermissionUtils {

    @JvmStatic
    fun checkPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)

    @JvmStatic
    fun requestPermission(activity: Activity, onPermissionResult: OnPermissionResult) {
        if (checkPermission(activity)) {
            onPermissionResult.permissionResult(true)
        } else {
            PermissionFragment.request(activity, onPermissionResult)
        }
    }
}
