/*
 * Creates an empty JPEG entry in the shared image collection and returns its Uri for the caller to
 * write the picture into.
 */
package com.renmerio.module_individual.ui.uitls;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

/**
 * 保存到相册的文件
 */
public class PersonalFileUtils {

    /**
     * 在系统相册（Pictures）里新建一张 jpg，返回它的 Uri，由调用方写入图片内容
     */
    public static Uri getImageUrl(Context context) {
        ContentValues values = new ContentValues();
        // The millisecond timestamp keeps successive names distinct, as in poster_<millis>.jpg.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "poster_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // RELATIVE_PATH exists only from API 29 (Q), so older versions skip it.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }
}
