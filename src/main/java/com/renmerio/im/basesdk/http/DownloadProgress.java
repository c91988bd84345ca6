/*
 * Callback contract for downloadByFileUrl: progress, a failure message, or the saved path.
 */
package com.renmerio.im.basesdk.http;

public interface DownloadProgress {

    void onError(String message);

    void onProgress(long currentRead, long totle, int byteCount);

    void onComplete(String path);
}
