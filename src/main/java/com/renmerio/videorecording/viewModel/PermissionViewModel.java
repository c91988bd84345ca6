/*
 * Requests runtime permissions through XXPermissions on the given activity and hands the result to
 * the caller's OnPermission callback. The full request adds camera and microphone to the storage
 * pair, and the file-only request asks for storage alone.
 */
package com.renmerio.videorecording.viewModel;

import android.Manifest;
import android.app.Activity;

import androidx.lifecycle.ViewModel;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

/**
 * 拍摄所需的权限：相机、录音与存储；本地相册只需存储
 */
public class PermissionViewModel extends ViewModel {

    /**
     * Both requests use this one array, so their storage set is always the same.
     */
    private static final String[] FILE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public void getAllPermission(Activity activity, OnPermission callback) {
        XXPermissions.with(activity)
                .permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .permission(FILE_PERMISSIONS)
                .request(callback);
    }

    public void getFilePermission(Activity activity, OnPermission callback) {
        XXPermissions.with(activity)
                .permission(FILE_PERMISSIONS)
                .request(callback);
    }
}
