/*
 * File helpers for the mini program. getChooseFilePath picks the most processed path of a picked
 * LocalMedia. saveFile copies a downloaded file to a target, such as a path under
 * getSystemImagePath; it then notifies the media scanner and reports to a SavePhotoListener.
 * delete, deleteDir, getDirLength and getDirSize share two recursive walkers, deleteFile and
 * length, which descend through listFiles.
 */
package com.mpaas.aar.demo.custom.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.luck.picture.lib.entity.LocalMedia;
import com.mpaas.aar.demo.custom.impl.SavePhotoListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;

/**
 * 小程序用到的文件操作：选图结果的路径、保存到相册、目录大小与删除
 */
public class FileUtil {

    /**
     * 选中媒体的本地路径：优先压缩、裁剪后的文件，其次 Android Q 的沙盒副本，最后原路径
     */
    public static String getChooseFilePath(LocalMedia media) {
        // Each step also checks the path is non-empty, so a flag set without a path falls through
        // to the next choice.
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

    public static String getFileNameFromPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        // With no slash, lastIndexOf gives -1 and the whole string is returned; a path ending in /
        // gives an empty name. Example: /a/b/c.jpg gives c.jpg.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * 系统相册目录（以 / 结尾）
     */
    public static String getSystemImagePath() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File camera = new File(dir, "Camera");
        if (!camera.exists()) {
            camera.mkdirs();
        }
        // The trailing slash lets callers append a file name directly.
        return camera.getAbsolutePath() + "/";
    }

    /**
     * 把下载好的文件复制到相册并通知媒体库；结果连同原地址交给 listener
     */
    public static void saveFile(String fileUrl, String sourcePath, String targetPath, H5BridgeContext context,
                                SavePhotoListener listener) {
        boolean success;
        // try-with-resources closes both streams even when the copy fails. A missing source or an
        // unwritable target is caught and reported as false.
        try (InputStream in = new FileInputStream(sourcePath); OutputStream out = new FileOutputStream(targetPath)) {
            byte[] buffer = new byte[8192];
            // Copies 8 KB at a time until read returns -1 at the end of the file.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            success = true;
        } catch (Exception e) {
            success = false;
        }
        // The scan broadcast is sent only after a successful copy and only when an activity is
        // there to send it.
        if (success && context != null && context.getActivity() != null) {
            context.getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(targetPath))));
        }
        // The listener gets the original url rather than targetPath, so the reply can be matched
        // to the request.
        if (listener != null) {
            listener.onSaveResult(fileUrl, success);
        }
    }

    /**
     * 删除文件或整个目录；不存在时什么也不做
     */
    public static void delete(String path) {
        deleteFile(new File(path));
    }

    /**
     * 删除目录及其内容，返回目录是否已不存在
     */
    public static boolean deleteDir(String path) {
        File dir = new File(path);
        deleteFile(dir);
        // Existence is checked after deleting, so a partly deleted directory returns false.
        return !dir.exists();
    }

    /**
     * Children go first because File.delete removes a directory only when it is empty. For a plain
     * file, listFiles returns null and the loop is skipped.
     */
    private static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    /**
     * 目录下全部文件的字节数；目录不存在时为 0
     */
    public static Long getDirLength(String path) {
        return length(new File(path));
    }

    private static long length(File file) {
        // A missing path is neither a file nor listable, so it adds 0.
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += length(child);
            }
        }
        return total;
    }

    /**
     * 目录大小的可读文字（如 1.5MB）；空目录或不存在时为空串
     */
    public static String getDirSize(String path) {
        long size = length(new File(path));
        // An empty or missing directory gives an empty string rather than 0B.
        if (size <= 0) {
            return "";
        }
        DecimalFormat format = new DecimalFormat("#.##");
        // Example: 1,572,864 bytes is at least 1 MB and below 1 GB, so 1572864 / 1024 / 1024 = 1.5
        // prints as 1.5MB. The #.## pattern keeps at most two decimals and drops trailing zeros.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return format.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return format.format(size / 1024.0 / 1024) + "MB";
        }
        return format.format(size / 1024.0 / 1024 / 1024) + "GB";
    }
}
