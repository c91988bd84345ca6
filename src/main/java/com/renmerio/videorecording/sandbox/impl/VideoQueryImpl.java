package com.renmerio.videorecording.sandbox.impl;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.renmerio.videorecording.sandbox.SandboxSupplier;
import com.renmerio.videorecording.sandbox.entity.CatalogueEntity;
import com.renmerio.videorecording.sandbox.entity.LocalFile;
import com.renmerio.videorecording.sandbox.entity.LocalVideoEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists mp4 videos newest first, as an all-videos album followed by one album per folder.
 */
public class VideoQueryImpl extends SandboxSupplier<List<CatalogueEntity>> {

    public VideoQueryImpl(ContentResolver contentResolver) {
        this(contentResolver, MediaStore.Video.Media.MIME_TYPE + " = ?", new String[]{"video/mp4"});
    }

    public VideoQueryImpl(ContentResolver contentResolver, String selection, String[] selectionArgs) {
        super(contentResolver);
        this.selection = selection;
        this.selectionArgs = selectionArgs;
    }

    @Override
    public List<CatalogueEntity> get() throws Throwable {
        Map<String, List<LocalFile>> map = new LinkedHashMap<>();
        List<LocalFile> videos = new ArrayList<>();
        Cursor cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                null, selection, selectionArgs, MediaStore.Video.Media.DATE_MODIFIED + " desc");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                LocalVideoEntity video = new LocalVideoEntity();
                video.setId(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID)));
                video.setDuration(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION)));
                video.setData(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA)));
                video.setVideoPath(video.getData());
                video.setVideoName(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)));
                video.setWidth(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.WIDTH)));
                video.setHeight(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.HEIGHT)));
                video.setSize(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE)));
                Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video.getId());
                video.setUri(uri.toString());
                video.setCover(uri.toString());
                String bucket = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                if (TextUtils.isEmpty(bucket) || TextUtils.equals("0", bucket)) {
                    bucket = "根目录";
                }
                video.setBucketDisplayName(bucket);
                videos.add(video);
                if (!map.containsKey(bucket)) {
                    map.put(bucket, new ArrayList<>());
                }
                map.get(bucket).add(video);
            }
            cursor.close();
        }
        List<CatalogueEntity> list = new ArrayList<>();
        CatalogueEntity all = new CatalogueEntity("所有视频");
        all.setCatalogueFiles(videos);
        list.add(all);
        for (Map.Entry<String, List<LocalFile>> entry : map.entrySet()) {
            CatalogueEntity entity = new CatalogueEntity(entry.getKey());
            entity.setCatalogueFiles(entry.getValue());
            list.add(entity);
        }
        return list;
    }
}
