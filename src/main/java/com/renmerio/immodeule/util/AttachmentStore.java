/*
 * Copies one file to another in 8 KB chunks, creating the destination's parent folders first, and
 * deletes a file by path; both methods report failure as a return value (-1 or false) instead of
 * throwing.
 */
package com.renmerio.immodeule.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies and deletes downloaded attachments.
 */
public class AttachmentStore {

    /**
     * Copies srcPath to dstPath; the number of bytes copied, or -1 on failure.
     */
    public static long copy(String srcPath, String dstPath) {
        // A missing or non-regular source returns -1 before any folder is created.
        if (srcPath == null || dstPath == null || !new File(srcPath).isFile()) {
            return -1;
        }
        File dst = new File(dstPath);
        if (dst.getParentFile() != null) {
            dst.getParentFile().mkdirs();
        }
        long total = 0;
        try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8192];
            // Stops when read returns -1 at end of file; a 20,000-byte file is read as 8192, 8192
            // and 3616 bytes, so total ends at 20000.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                total += n;
            }
        } catch (Exception e) {
            // Any I/O error returns -1 even when part of the destination was already written;
            // try-with-resources still closes both streams.
            return -1;
        }
        return total;
    }

    public static boolean delete(String path) {
        return path != null && new File(path).delete();
    }
}
