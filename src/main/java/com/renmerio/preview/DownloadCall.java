/*
 * Download result carrying progress, the saved path with its source URL, or an error message.
 */
package com.renmerio.preview;

public interface DownloadCall{
    void onProgress(long currentSize, long totalSize, int p);

    void onComplete(String filePath, String downloadUrl);

    void onError(String message);
}
