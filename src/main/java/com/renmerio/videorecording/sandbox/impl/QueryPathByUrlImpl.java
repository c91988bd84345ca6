package com.renmerio.videorecording.sandbox.impl;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.renmerio.videorecording.sandbox.SandboxSupplier;

import java.io.FileNotFoundException;

/**
 * 查询媒体库中 uri 对应的文件路径
 */
public class QueryPathByUrlImpl extends SandboxSupplier<String> {

    Uri uri;

    public QueryPathByUrlImpl(ContentResolver contentResolver, Uri uri) {
        super(contentResolver);
        this.uri = uri;
    }

    @Override
    public String get() throws Throwable {
        String path = null;
        Cursor cursor = contentResolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
            }
            cursor.close();
        }
        if (path == null) {
            throw new FileNotFoundException("文件未找到");
        }
        return path;
    }
}
