/*
 * Opens a local file with an outside app, and asks for storage read and write permissions on the
 * current top activity before running a callback.
 */
package com.mpaas.aar.demo.custom.util;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.renmerio.preview.utils.AppFileUtils;

import java.util.List;

import net.altenex.dggutil.ActivityUtils;

/**
 * 附件：用第三方应用打开，以及下载前申请存储权限
 */
public class FileNewUtil {

    /**
     * 用第三方应用打开本地文件（type 为附件类型，打开方式由文件后缀决定）
     */
    public static void openFileIntent(String path, String type) {
        AppFileUtils.openFileIntent(path);
    }

    /**
     * 有存储权限后回调
     */
    public static void requestPermission(CallBack callBack) {
        // The cast throws ClassCastException if the top activity is not a FragmentActivity, so
        // this must be called while one is in front.
        XXPermissions.with((FragmentActivity) ActivityUtils.getTopActivity())
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        // all is true only when both permissions are granted. A partial grant,
                        // like a denial, never reaches callBack.
                        if (all) {
                            callBack.suc();
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean never) {
                    }
                });
    }
}
