/*
 * Common base for the MediaStore suppliers. It holds the ContentResolver they use and an optional
 * query filter, which stays null, meaning no filter, unless a subclass sets it.
 */
package com.renmerio.videorecording.sandbox;

import android.content.ContentResolver;

import io.reactivex.rxjava3.functions.Supplier;

public abstract class SandboxSupplier<T> implements Supplier<T> {

    protected String TAG = "SandboxSupplier";
    protected ContentResolver contentResolver;
    //过滤
    protected String selection = null;

    protected String[] selectionArgs = null;

    public SandboxSupplier(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }
}
