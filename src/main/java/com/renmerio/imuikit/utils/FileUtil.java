/*
 * Null-tolerant checks on local file paths used when sending files, plus the choice of which path
 * of a picked LocalMedia to send.
 */
package com.renmerio.imuikit.utils;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;

/**
 * 聊天里收发文件用到的本地文件判断
 */
public class FileUtil {

    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static long getFileSizes(String path) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        File file = new File(path);
        // An empty path and a missing file both give 0.
        return file.exists() ? file.length() : 0;
    }

    public static String getFileNameFromPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        // Splits on '/' only: "a/b.txt" gives "b.txt", a path with no slash comes back whole, and
        // a trailing slash gives "".
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * 选中媒体的本地路径：优先压缩、裁剪后的文件，其次 Android Q 的沙盒副本，最后原路径
     */
    public static String getChooseFilePath(LocalMedia media) {
        // media must not be null; each step falls through when its flag is off or its path is
        // empty, ending at getPath, which is returned without a check.
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
            return media.getAndroidQToPath();
        }
        if (!TextUtils.isEmpty(media.getRealPath())) {
            return media.getRealPath();
        }
        return media.getPath();
    }
}
