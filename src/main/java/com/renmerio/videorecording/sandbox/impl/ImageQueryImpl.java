/*
 * Reads every JPEG image from external MediaStore, newest modification first, and groups the
 * images into folders. Each row becomes a LocalFile whose uri and cover are the same content Uri,
 * built from its _ID. The folder name comes from the bucket column on Android Q and later, and
 * from the path's parent directory before that. The result starts with one entry that holds all
 * files, followed by one entry per folder.
 */
package com.renmerio.videorecording.sandbox.impl;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.renmerio.videorecording.sandbox.SandboxSupplier;
import com.renmerio.videorecording.sandbox.entity.CatalogueEntity;
import com.renmerio.videorecording.sandbox.entity.LocalFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageQueryImpl extends SandboxSupplier<List<CatalogueEntity>> {

    public static final String chips_all_image = "chips_all_image";

    public ImageQueryImpl(ContentResolver contentResolver) {
        super(contentResolver);
        selection = MediaStore.Images.Media.MIME_TYPE + " = ?";
        selectionArgs = new String[]{"image/jpeg"};
    }

    @Override
    public List<CatalogueEntity> get() throws Throwable {
        Map<String, List<LocalFile>> map = new HashMap<>();
        List<LocalFile> localFileList = new ArrayList<>();
        Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, selection, selectionArgs, MediaStore.Images.Media.DATE_MODIFIED + " desc");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Any exception in a row, such as a missing column giving index -1, is swallowed,
                // and the loop moves on to the next row.
                try {
                    LocalFile localFile = new LocalFile();
                    localFile.setWidth(cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH)));
                    localFile.setHeight(cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT)));
                    localFile.setSize(cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE)));

                    localFile.setData(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)));
                    localFile.setId(cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID)));
                    Uri fileUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, localFile.getId());
                    String uri = fileUri.toString();
                    localFile.setUri(uri);
                    localFile.setCover(uri);
                    // The file joins the all-images list before its folder is resolved. If a later
                    // step in this row throws, the file stays in that list but lands in no folder.
                    localFileList.add(localFile);
                    String bucketDisplayName;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        bucketDisplayName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                    } else {
                        // Takes the parent directory from the path. For example,
                        // /storage/emulated/0/DCIM/Camera/a.jpg splits into ..., Camera, a.jpg,
                        // which gives Camera. A path with no slash splits into one element and
                        // keeps the root-directory label.
                        String[] pathsArray = localFile.getData().split("/");
                        bucketDisplayName = "根目录";
                        if (pathsArray.length > 1) {
                            bucketDisplayName = pathsArray[pathsArray.length - 2];
                        }
                    }
                    // Empty names and the literal 0 fall back to the same root-directory label, so
                    // all such files share one folder.
                    if (TextUtils.isEmpty(bucketDisplayName) || TextUtils.equals("0", bucketDisplayName)) {
                        bucketDisplayName = "根目录";
                    }
                    localFile.setBucketDisplayName(bucketDisplayName);
                    if (!map.containsKey(bucketDisplayName)) {
                        map.put(bucketDisplayName, new ArrayList<>());
                    }
                    List<LocalFile> tempLocalFileList = map.get(bucketDisplayName);
                    if (tempLocalFileList != null) {
                        tempLocalFileList.add(localFile);
                    }
                } catch (Exception e) {
                }
            }
            cursor.close();
        }

        List<CatalogueEntity> supplierList = new ArrayList<>();
        //全部
        CatalogueEntity allEntity = new CatalogueEntity("所有图片");
        allEntity.setCatalogueFiles(localFileList);
        supplierList.add(allEntity);
        // Folder entries follow HashMap key order, which is unspecified. Within each folder, files
        // keep the cursor's newest-first order.
        for (String key : map.keySet()) {
            CatalogueEntity entity = new CatalogueEntity(key);
            entity.setCatalogueFiles(map.get(key));
            supplierList.add(entity);
        }

        return supplierList;
    }
}
