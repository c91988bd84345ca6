/*
 * Inserts a new image row into external MediaStore and supplies its Uri. The row is placed under
 * Pictures/<catalogue>/, where catalogue defaults to "chips".
 */
package com.renmerio.videorecording.sandbox.impl;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.renmerio.videorecording.sandbox.SandboxSupplier;

public class ImageCreateUriSupplierImpl extends SandboxSupplier<Uri> {

    String catalogue = "chips";

    public ImageCreateUriSupplierImpl(ContentResolver contentResolver) {
        super(contentResolver);
    }

    public ImageCreateUriSupplierImpl(ContentResolver contentResolver, String catalogue) {
        super(contentResolver);
        this.catalogue = catalogue;
    }

    @Override
    public Uri get() throws Throwable {
        ContentValues values = new ContentValues();
        // Each call takes a fresh name from the clock, for example chips_<millis>.png, so repeated
        // saves into the same folder differ by their timestamp.
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "chips_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + catalogue + "/");
        // insert returns the new row's Uri, or null if the provider refuses the row.
        return contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }
}
