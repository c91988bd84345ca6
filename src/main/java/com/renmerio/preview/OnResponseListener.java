/*
 * DownloadUtil reports the remote size and name here; FilePreview dismisses its dialog in both
 * methods.
 */
package com.renmerio.preview;

public interface OnResponseListener {
    void httpFileSize(long size, String name);

    void httpFileName(String name);
}
