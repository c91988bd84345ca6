/*
 * Download contract: start by object key, then pause, resume or cancel by path.
 */
package com.altenex.coshelper;

public interface IDownloadHelper {
    void transferDownloadFile(String objectKey,CosCallback cosCallback);

    void transferDownloadPause(String path);

    void transferDownloadResume(String path);

    void transferDownloadCancel(String path);
}
