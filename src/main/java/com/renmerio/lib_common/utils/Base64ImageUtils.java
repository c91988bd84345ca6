/*
 * Encoding writes a PNG and base64-encodes it without line breaks. Decoding reverses only the
 * base64 step.
 */
package com.renmerio.lib_common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 图片与 base64 互转。bitmapToBase64 给出 data URL（带 22 个字符的 "data:image/png;base64," 前缀），
 * base64ToBitmap 接收去掉前缀后的数据
 */
public class Base64ImageUtils {

    private static final String PNG_PREFIX = "data:image/png;base64,";

    public static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        // decodeByteArray returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG ignores the quality value of 100, so the output is lossless either way.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return PNG_PREFIX + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
