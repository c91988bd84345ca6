/*
 * Wraps MediaStore video operations. Each method builds one SandboxSupplier subclass on the
 * context's ContentResolver and passes it, with an observer typed to its result, to the single
 * RxJavaPacking helper this instance owns. The query, create, delete and lookup calls share
 * nothing except that helper and the context.
 */
package com.renmerio.videorecording.sandbox;

import android.content.Context;
import android.net.Uri;

import com.renmerio.videorecording.sandbox.entity.CatalogueEntity;
import com.renmerio.videorecording.sandbox.entity.LocalVideoEntity;
import com.renmerio.videorecording.sandbox.impl.DeleteByUrlImpl;
import com.renmerio.videorecording.sandbox.impl.QueryPathByUrlImpl;
import com.renmerio.videorecording.sandbox.impl.VideoCreateUriImpl;
import com.renmerio.videorecording.sandbox.impl.VideoQueryByUriImpl;
import com.renmerio.videorecording.sandbox.impl.VideoQueryImpl;
import com.renmerio.videorecording.utils.RxJavaPacking;

import io.reactivex.rxjava3.core.Observer;

import java.util.List;

public class SandBoxVideoImpl {


    Context context;
    private final RxJavaPacking packing;

    public SandBoxVideoImpl(Context context) {
        this.context = context;
        packing = new RxJavaPacking();
    }

    public void onQuery(Observer<List<CatalogueEntity>> callback) {
        packing.setOperateRxjava(new VideoQueryImpl(context.getContentResolver()), callback);
    }

    public void onQuery(String path, Observer<List<CatalogueEntity>> callback) {
        // Narrows the query to MP4 rows whose _data column equals path exactly, that is, only the
        // row stored at that absolute file path.
        String[] selectionArgs = {"video/mp4", path};
        packing.setOperateRxjava(new VideoQueryImpl(context.getContentResolver(), "mime_type = ? and _data = ?", selectionArgs), callback);
    }


    public void onCreate(Observer<Uri> callback) {
        packing.setOperateRxjava(new VideoCreateUriImpl(context.getContentResolver()), callback);
    }

    /**
     * On Android Q and later, catalogue names the subfolder under Movies that receives the new
     * entry.
     */
    public void onCreate(String catalogue, Observer<Uri> callback) {
        packing.setOperateRxjava(new VideoCreateUriImpl(context.getContentResolver(), catalogue), callback);
    }

    /**
     * The observer gets the count from ContentResolver.delete: normally 1 when the row existed and
     * 0 when it did not.
     */
    public void onDelete(Uri uri, Observer<Integer> callback) {
        packing.setOperateRxjava(new DeleteByUrlImpl(context.getContentResolver(), uri), callback);
    }


    public void getPathByUri(Uri uri, Observer<String> callback) {
        packing.setOperateRxjava(new QueryPathByUrlImpl(context.getContentResolver(), uri), callback);
    }

    public void getVideoByUri(Uri uri, Observer<LocalVideoEntity> callback) {
        packing.setOperateRxjava(new VideoQueryByUriImpl(context.getContentResolver(), uri), callback);
    }
}
