/*
 * Wraps runtime permission requests behind one lazily created shared instance that remembers a
 * single callback; the activity must forward its onRequestPermissionsResult here for that callback
 * to run.
 */
package com.renmerio.lib_common.utils;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

public class PermissionUtils {
    private static PermissionUtils permissionsUtils;
    private PermissionsResult permissionsResult;
    private final int mRequestCode = 100;

    private PermissionUtils() {

    }

    public static PermissionUtils getInstance() {
        if (permissionsUtils == null) {
            permissionsUtils = new PermissionUtils();
        }
        return permissionsUtils;
    }

    public void requestPermissions(final AppCompatActivity instance, final String[] permissions, @NonNull PermissionsResult permissionsResult) {
        // Each request replaces the stored callback, so only the latest caller is notified.
        this.permissionsResult = permissionsResult;
        // Below Android M there is no runtime request, so the callback runs at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            this.permissionsResult.permissionFinish();
        } else {
            ActivityCompat.requestPermissions(instance, permissions, mRequestCode);
        }
    }

    public void onRequestPermissionsResult(AppCompatActivity instance, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 100 is handled, and the callback runs without looking at grantResults,
        // whether or not anything was granted.
        if (requestCode == mRequestCode) {
                if (this.permissionsResult != null) {
                    this.permissionsResult.permissionFinish();
                }
        }
    }

    public interface PermissionsResult {
        void permissionFinish();
    }
}
