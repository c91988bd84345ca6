package com.renmerio.im.basesdk.utils;

import com.renmerio.im.basesdk.http.DownloadProgress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The IM SDK's file helpers: the path, name and size helpers of the file preview module, plus the
 * download writer that reports progress.
 */
public class FileUtil extends com.renmerio.preview.utils.FileUtil {

    /**
     * Writes the stream to file (creating its folder) and reports each chunk to the callback;
     * total is -1 when the length is unknown. Returns false when the file can't be written.
     */
    public static boolean writeFileFromIS(File file, InputStream is, long total, DownloadProgress callback) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        long read = 0;
        try (InputStream in = is; OutputStream os = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                os.write(buffer, 0, len);
                read += len;
                if (callback != null) {
                    callback.onProgress(read, total, len);
                }
            }
        }
        return true;
    }
}
