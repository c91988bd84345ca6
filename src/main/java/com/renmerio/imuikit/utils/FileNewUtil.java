/*
 * Helpers for chat attachments: getFormatSize and getFileSize report sizes, getPath turns a picker
 * Uri into a local path, openFileIntent hands a path to AppFileUtils, and requestPermission asks
 * for storage access on the top activity before calling back.
 */
package com.renmerio.imuikit.utils;

import android.Manifest;
import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.UriUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.renmerio.preview.utils.AppFileUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

import net.altenex.dggutil.ActivityUtils;

/**
 * 聊天附件：大小显示、选中文件的路径、用第三方应用打开，以及下载前申请存储权限
 */
public class FileNewUtil {

    /**
     * 字节数转成 B / KB / MB / GB
     */
    public static String getFormatSize(double size) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Each branch divides by 1024 once per step up, so 1536 gives "1.50KB" and 5,242,880 gives
        // "5.00MB"; anything from 1024 GB up stays in GB, and the decimal separator follows the
        // default locale.
        if (size < 1024) {
            return df.format(size) + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / 1024 / 1024) + "MB";
        }
        return df.format(size / 1024 / 1024 / 1024) + "GB";
    }

    public static long getFileSize(File file) throws Exception {
        // A null or missing file gives 0 instead of failing.
        if (file == null || !file.exists()) {
            return 0;
        }
        return file.length();
    }

    /**
     * 系统文件选择器返回的 uri 对应的本地路径
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        File file = UriUtils.uri2File(uri);
        return file == null ? null : file.getAbsolutePath();
    }

    /**
     * 用第三方应用打开本地文件，打开方式由文件后缀决定
     */
    public static void openFileIntent(String path, String fileName) {
        AppFileUtils.openFileIntent(path);
    }

    /**
     * 有存储权限后回调
     */
    public static void requestPermission(CallBack callBack) {
        // The top activity must be a FragmentActivity or the cast throws; the callback runs only
        // when every requested permission is granted, so a partial grant or a denial leaves it
        // uncalled.
        XXPermissions.with((FragmentActivity) ActivityUtils.getTopActivity())
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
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
