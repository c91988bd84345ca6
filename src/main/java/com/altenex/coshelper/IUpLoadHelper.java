/*
 * Upload contract: start from a local path and key, then pause, resume or cancel.
 */
package com.altenex.coshelper;

public interface IUpLoadHelper {
    void transferUploadFile(String currentUploadPath, String objectKey,String fileId, CosCallback cosCallback);

    void transferUploadPause(String tempKey);

    void transferUploadResume(String path);

    void transferUploadCancel(String path);
}
