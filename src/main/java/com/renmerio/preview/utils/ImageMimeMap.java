/*
 * Maps a file's extension to a MIME type through Android's MimeTypeMap so that the file can be
 * handed to other apps.
 */
package com.renmerio.preview.utils;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

/**
 * 按文件扩展名取 MIME 类型，供第三方应用打开文件
 */
public class ImageMimeMap {

    /**
     * 无扩展名或未知扩展名时为任意类型
     */
    public static String getMimeTypeFromFile(File file) {
        String name = file.getName();
        // The last dot is used, so "a.tar.gz" looks up "gz"; a trailing dot gives an empty
        // extension, which finds no type.
        int dot = name.lastIndexOf('.');
        if (dot >= 0) {
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
            if (type != null) {
                return type;
            }
        }
        return "*/*";
    }
}
