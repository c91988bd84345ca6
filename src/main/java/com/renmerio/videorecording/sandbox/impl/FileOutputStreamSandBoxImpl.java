/*
 * Copies an existing local file into a new content Uri obtained from another supplier and returns
 * that Uri.
 */
package com.renmerio.videorecording.sandbox.impl;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import com.renmerio.videorecording.sandbox.SandboxSupplier;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 通过输入流 - 输出流的方式进行文件保存
 */
public class FileOutputStreamSandBoxImpl extends SandboxSupplier<Uri> {

    String path;
    SandboxSupplier supplier;

    public FileOutputStreamSandBoxImpl(ContentResolver contentResolver, String path, SandboxSupplier supplier) {
        super(contentResolver);
        this.path = path;
        this.supplier = supplier;
    }

    @Override
    public Uri get() throws Throwable {
        File file = new File(path);
        // This check runs before the inner supplier, so a missing file never creates a MediaStore
        // entry.
        if (!file.exists()) {
            throw new FileNotFoundException("文件未找到");
        }
        Uri uri = (Uri) supplier.get();
        // The resources close in reverse order, so bos flushes into os before os itself closes.
        try (OutputStream os = contentResolver.openOutputStream(uri);
             InputStream in = new FileInputStream(file);
             BufferedInputStream bis = new BufferedInputStream(in);
             BufferedOutputStream bos = new BufferedOutputStream(os)) {
            byte[] buffer = new byte[1024];
            int len = bis.read(buffer);
            // read returns -1 only at end of stream, so a result of 0 just loops again. Each chunk
            // of up to 1024 bytes is flushed as soon as it is written.
            while (len >= 0) {
                bos.write(buffer, 0, len);
                bos.flush();
                len = bis.read(buffer);
            }
        }
        Log.e(TAG, "get: " + uri.getPath());
        return uri;
    }

}
