/*
 * Converts bitmaps for sharing: one method encodes a bitmap into PNG bytes and can recycle it, and
 * the other reads an image file's pixel size without decoding its pixels.
 */
package com.renmerio.lib_share.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 分享用的图片转换
 */
public class ImageUtil {

    /**
     * 位图转为 PNG 字节（微信分享缩略图）
     *
     * @param needRecycle 转换后是否回收该位图
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 is ignored, and the byte size depends only on
        // the bitmap's dimensions and content.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 只读图片头得到的宽、高（px），读不出时为 -1
     */
    public static int[] getWidthHeight(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }
}
