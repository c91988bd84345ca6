/*
 * Looks up one video row by its content Uri. It copies the duration, path, date added, name,
 * folder, resolution, size and dimensions into a LocalVideoEntity.
 */
package com.renmerio.videorecording.sandbox.impl;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import com.renmerio.videorecording.sandbox.SandboxSupplier;
import com.renmerio.videorecording.sandbox.entity.LocalVideoEntity;

public class VideoQueryByUriImpl extends SandboxSupplier<LocalVideoEntity> {

    public static final String chips_all_video = "chips_all_video";

    Uri uri;

    public VideoQueryByUriImpl(ContentResolver contentResolver) {
        super(contentResolver);
        selection = MediaStore.Images.Media.MIME_TYPE + " = ?";
        selectionArgs = new String[]{"video/mp4"};
    }

    /**
     * This constructor leaves selection and selectionArgs null, so the query reads the row at uri
     * with no extra filter.
     */
    public VideoQueryByUriImpl(ContentResolver contentResolver, Uri uri) {
        super(contentResolver);
        this.uri = uri;
    }

    @Nullable
    @Override
    public LocalVideoEntity get() throws Throwable {

        // The result is null when the query returns no cursor. It is an empty entity when the
        // cursor has no row or the first row's duration is 0, and a filled entity otherwise.
        LocalVideoEntity localvideos = null;
        Cursor cursor = contentResolver.query(uri, null, selection, selectionArgs, MediaStore.Images.Media.DATE_MODIFIED + " desc");
        if (cursor != null) {
            try {
            localvideos = new LocalVideoEntity();
            // Only the first row is used. A duration of 0 skips every setter below, so such a row
            // yields the same empty entity as having no row.
            long duration = cursor.moveToFirst()
                    ? cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION)) : 0;
            if (duration != 0) {
                localvideos.setDuration(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION)));
                localvideos.setVideoPath(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA)));
                localvideos.setCreateTime(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED)));
                localvideos.setVideoName(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)));
                localvideos.setBucketDisplayName(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)));
                localvideos.setResolution(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.RESOLUTION)));
                localvideos.setWidth(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.WIDTH)));
                localvideos.setHeight(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.HEIGHT)));
                localvideos.setSize(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE)));
                localvideos.setData(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA)));
            }
            } finally {
                // Closed in finally so the cursor is released even when a column read throws; the
                // exception still reaches the caller.
                cursor.close();
            }
        }
        return localvideos;
    }

}
