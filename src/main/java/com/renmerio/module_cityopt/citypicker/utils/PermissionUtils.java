/*
 * Lazily created shared helper that asks for runtime permissions and calls a stored callback when
 * the request finishes.
 */
package com.renmerio.module_cityopt.citypicker.utils;

import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

public class PermissionUtils {

    /**
     * 定义一个权限返回code的变量
     */
    private final int mRequestCode = 100;
    private PermissionsResult permissionsResult;
    private static PermissionUtils permissionsUtils;

    private PermissionUtils() {

    }

    public static PermissionUtils getInstance() {
        if (permissionsUtils == null) {
            permissionsUtils = new PermissionUtils();
        }
        return permissionsUtils;
    }

    public interface PermissionsResult {
        /**
         * 权限请求结束后返回该结果
         */
        void permissionFinish();
    }

    /**
     * 检查权限
     */
    public void requestPermissions(AppCompatActivity activity, String[] permissions, PermissionsResult permissionsResult) {
        // Each call replaces the stored callback, so a callback from an earlier pending request is
        // not called.
        this.permissionsResult = permissionsResult;
        // Below API 23 permissions are granted at install time, so the callback runs at once and
        // no request is made.
        if (Build.VERSION.SDK_INT < 23) {
            //如果版本小于版本为23的则直接返回成功
            this.permissionsResult.permissionFinish();
            return;
        }
        //如果大于版本是23的需要调用此方法申请权限
        ActivityCompat.requestPermissions(activity, permissions, mRequestCode);

    }

    /**
     * 需要在activity的onRequestPermissionsResult方法中调用该方法
     * 判断权限结果
     */
    public void onRequestPermissionsResult(AppCompatActivity activity, int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 100 is handled, and grantResults is not read, so permissionFinish runs
        // whether or not anything was granted.
        if (requestCode == mRequestCode) {
            if (permissionsResult != null) {
                permissionsResult.permissionFinish();
            }
        }
    }

}
