/*
 * Inserts a new MP4 row into external video MediaStore and supplies its Uri, named
 * chips_<millis>.mp4.
 */
package com.renmerio.videorecording.sandbox.impl;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.renmerio.videorecording.sandbox.SandboxSupplier;

public class VideoCreateUriImpl extends SandboxSupplier<Uri> {

    String catalogue = "chips";

    public VideoCreateUriImpl(ContentResolver contentResolver) {
        super(contentResolver);
    }

    public VideoCreateUriImpl(ContentResolver contentResolver, String catalogue) {
        super(contentResolver);
        this.catalogue = catalogue;
    }

    @Override
    public Uri get() throws Throwable {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "chips_" + System.currentTimeMillis() + ".mp4");
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "video/mp4");
        // RELATIVE_PATH exists only from Android Q. On Q and later the file goes under
        // Movies/<catalogue>, with chips as the default. On older releases no path is given, and
        // the provider picks the location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/" + catalogue);
        }
        return contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }
}
