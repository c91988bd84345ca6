/*
 * A callback for an upload: its progress in bytes and percent, a failure with a file name, and
 * completion with a FileData.
 */
package com.renmerio.im.basesdk.http;

import com.renmerio.im.basesdk.http.model.FileData;

/**
 * 上传进度
 */

public interface UploadProgress {

    void onProgress(long currentSize, long totalSize, int progress);

    void onError(String fileName);

    void onComplete(FileData path);
}
