/*
 * Resolves paths under the app's external cache directory, lists a directory's entries and copies
 * an InputStream into a file. The overload that takes a suffix builds on the single-argument one,
 * so both yield null when the context or the cache directory is missing. writeFile logs I/O errors
 * instead of throwing and returns the target File either way.
 */
package com.renmerio.imrtc.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {

    /**
     * 获取私有的Cache存储根目录
     */
    public static String getExternalCacheDirPath(Context context) {
        if (context == null)
            return null;
        File cache = null;
        cache = context.getExternalCacheDir(); //私有cache路径
        if (cache != null && cache.exists())
            return cache.getPath();
        // The directory is reported but not yet on disk, so mkdirs creates it; its result is not
        // checked, and the path is returned even if creation failed.
        if (cache != null) {
            cache.mkdirs();
            return cache.getPath();
        }
        // Reached when getExternalCacheDir returned null, as it does when shared storage is
        // unavailable.
        return null;
    }

    public static String getExternalCacheDirPath(Context context, String append) {
        String cachePath = getExternalCacheDirPath(context);
        // The result is just root + separator + append; the subdirectory itself is not created
        // here.
        return cachePath != null ? cachePath + File.separator + append : null;

    }


    public static File[] getFiles(String path) {
        // Null comes back for a null or empty path, a missing path or a regular file, and
        // listFiles can also return null on an I/O error.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        if (file.exists() && file.isDirectory()) {
            return file.listFiles();
        }
        return null;
    }


    public static File writeFile(InputStream inputStream, String path) {
        File file = new File(path);
        FileOutputStream outputStream = null;
        try {
            // Parent directories are made first so createNewFile does not fail on a missing
            // folder; an existing file is kept and then truncated by FileOutputStream.
            if (!file.exists()) {
                if (file.getParentFile() != null) {
                    file.getParentFile().mkdirs();
                }
                file.createNewFile();
            }
            outputStream = new FileOutputStream(file);
            byte buffer[] = new byte[1024];
            int len;
            // Copies in 1024-byte chunks until read returns -1, flushing after each chunk.
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
                outputStream.flush();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The caller's input stream is always closed here, whether or not the copy succeeded.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Returned even after a caught exception, so the file may be empty or partial.
        return file;
    }
}
