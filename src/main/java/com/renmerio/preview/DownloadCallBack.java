/*
 * Download result carrying progress, the saved path, or an error message; used by the RxHttp
 * download path.
 */
package com.renmerio.preview;

public interface DownloadCallBack {
    void onProgress(long currentSize, long totalSize, int p);

    void onComplete(String filePath);

    void onError(String message);
}
