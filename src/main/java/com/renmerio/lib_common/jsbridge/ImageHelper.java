/*
 * Reads a whole file into memory, detects its image type with BitmapFactory, and returns the bytes
 * as a base64 data URL.
 */
package com.renmerio.lib_common.jsbridge;

import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 本地图片转 data URL（data:image/...;base64,...），读取失败返回空串
 */
public class ImageHelper {

    public static String imageToBase64(String path) {
        File file = new File(path);
        // The buffer is sized from the file length before reading. If opening the file fails, the
        // IOException makes the method return an empty string.
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            // read may return fewer bytes than requested, so the loop keeps reading until the
            // buffer is full or the stream ends.
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        } catch (IOException e) {
            return "";
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding reads just the header to get the MIME type, without allocating
        // pixels. An unrecognised type falls back to image/jpeg.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        String mime = options.outMimeType == null ? "image/jpeg" : options.outMimeType;
        return "data:" + mime + ";base64," + Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
