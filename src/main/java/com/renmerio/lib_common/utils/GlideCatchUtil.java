/*
 * Measures, clears and formats image caches kept under the app's cache directory, mostly by
 * calling Glide's own clearing methods. Sizes come from a recursive walk that adds up file
 * lengths, and getFormatSize turns a byte count into text. Disk clearing runs on a background
 * thread, while memory clearing runs only when called on the main thread.
 */
package com.renmerio.lib_common.utils;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

public class GlideCatchUtil {


    public static Long getCacheSize(Context context) {
        try {
            // Any exception thrown while adding up sizes is printed and turned into 0 below, so
            // callers always get a number.
            return getFolderSize(new File(context.getCacheDir() + "/image_manager_disk_cache"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public static boolean cleanCatchDisk(Context context) {
        return deleteFolderFile(context.getCacheDir() + "/image_catch", true);
    }

    public static boolean clearCacheDiskSelf(final Context context) {
        // The disk clear runs off the calling thread, so the true returned below only means the
        // job was handed off, not that the cache is already empty.
        ThreadUtils.runOnSubThread(() -> {
            try {
                Glide.get(context).clearDiskCache();
            } catch (Exception e) {

            }

        });
        return true;
    }

    public static boolean clearCacheMemory(Context context) {
        try {
            // On any other thread nothing is cleared and false is returned.
            if (Looper.myLooper() == Looper.getMainLooper()) {//只能在主线程执行
                Glide.get(context).clearMemory();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static long getFolderSize(File f) throws Exception {
        long size = 0;
        try {
            // listFiles returns null when f is not a readable directory; the loop then throws, the
            // catch below swallows it, and the sum so far is returned.
            File[] fileList = f.listFiles();
            for (File file : fileList) {
                if (file.isDirectory()) {
                    size = size + getFolderSize(file);
                } else {
                    size = size + file.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    public static String getFormatSize(double size) {
        // Example: 1,610,612,736 bytes is 1536 MB and 1.5 GB, so the first test fails, the second
        // passes and the result is "1.50G"; 5,242,880 bytes gives "5.00M".
        double megaByte = size / 1024 / 1024;
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result1 = BigDecimal.valueOf(megaByte);
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result2 = BigDecimal.valueOf(gigaByte);
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "G";
        }

        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "T";
    }

    //递归删除所有缓存文件
    private static boolean deleteFolderFile(String filePath, boolean deleteThisPath) {

        try {
            File file = new File(filePath);
            //如果是文件夹,处理他的所有子文件
            if (file.isDirectory()) {
                // Children are removed first so the folder can be found empty and deleted in the
                // step below.
                for (File childFile : file.listFiles()) {
                    deleteFolderFile(childFile.getAbsolutePath(), true);
                }
            }
            if (deleteThisPath) {
                if (!file.isDirectory()) {
                    file.delete();
                } else {
                    //文件夹已清空时删除文件夹本身
                    if (file.listFiles().length == 0) {
                        file.delete();
                    }
                }
            }
            // The results of delete are not read, so true only means that no exception was thrown.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
