/*
 * Deletes the MediaStore row addressed by a Uri, with no extra where clause. It supplies the
 * number of rows the ContentResolver reports as removed.
 */
package com.renmerio.videorecording.sandbox.impl;

import android.content.ContentResolver;
import android.net.Uri;

import com.renmerio.videorecording.sandbox.SandboxSupplier;

public class DeleteByUrlImpl extends SandboxSupplier<Integer> {

    Uri uri;

    public DeleteByUrlImpl(ContentResolver contentResolver, Uri uri) {
        super(contentResolver);
        this.uri = uri;
    }

    @Override
    public Integer get() throws Throwable {
        return contentResolver.delete(uri, null, null);
    }
}
