/*
 * Static file helpers for the recording module: saving a bitmap as JPEG, building a timestamped
 * cover path in the app cache, deleting a file and checking whether external storage is mounted.
 * The methods share no state apart from the cached folder path in storagePath, and report failure
 * through their return values.
 */
package com.renmerio.videorecording.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtil {
    private static final String TAG = "CJT";

    private static final File parentPath = Environment.getExternalStorageDirectory();
    private static String storagePath = "";
    private static String DST_FOLDER_NAME = "JCamera";

    /**
     * Builds the folder path on first call and caches it in storagePath; later calls return the
     * cached string without checking that the folder still exists.
     */
    private static String initPath() {
        if ("".equals(storagePath)) {
            storagePath = parentPath.getAbsolutePath() + File.separator + "sampleapp" + File.separator + DST_FOLDER_NAME;
            File f = new File(storagePath);
            if (!f.exists()) {
                f.mkdir();
            }
        }
        return storagePath;
    }

    /**
     * 保存图片到指定的路径
     *
     * @param savePath 路径
     * @param bm       目标图片
     * @return 保存结果
     */
    public static String saveBitmap(String savePath, Bitmap bm) {
        try {
            // The stream is closed in the finally block even when compress fails and the method
            // returns early.
            FileOutputStream fos = new FileOutputStream(savePath);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            try {
                // Encodes JPEG at quality 100 whatever extension savePath has; an empty string
                // tells the caller it failed, both here and on IOException.
                if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, bos)) {
                    return "";
                }
                bos.flush();
            } finally {
                bos.close();
            }
            return savePath;
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }

    }

    public static String getVideoCoverPath(String parent, String prefixName) {
        String cachePath;
        // Uses the external cache when storage is mounted and falls back to the internal cache
        // otherwise.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cachePath = Utils.getApp().getExternalCacheDir() + File.separator + parent;
        } else {
            cachePath = Utils.getApp().getCacheDir() + File.separator + parent;
        }
        File file = new File(cachePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        String cacheDir = file.getAbsolutePath();

        // The name has one-second resolution, e.g. prefix cover_ gives cover_ plus yyyyMMdd_HHmmss
        // plus .png, so two calls within the same second return the same path; only the path is
        // built, no file is created.
        String name = prefixName + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".png";
        return cacheDir + "/" + name;
    }


    /**
     * 删除单个文件
     *
     * @param filePath 被删除文件的文件名
     * @return 文件删除成功返回true，否则返回false
     */
    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        // Returns false both when the file is absent and when deletion fails, so callers cannot
        // tell these apart.
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    /* 检查外部存储设备是否已挂载   */
    public static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        // A read-only mount reports a different state and so returns false.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }


}
