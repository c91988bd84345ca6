package com.altenex.library.download;

/**
 * Told after each chunk written by {@link DownloadManager#saveFile}.
 */
public interface ProgressListener {
    void onResponseProgress(long bytesRead, long contentLength, int progress, boolean done, String filePath);
}
