/*
 * Receives upload progress, a success result or a failure. The constants are the negative failure
 * codes for network, file and service errors.
 */
package com.altenex.osshelper;

public interface OssCallback {
    int NET_EXCEPTION = -1;
    int FILE_EXCEPTION = -2;
    int SEVEICE_EXCEPTION = -3;


    /**
     * 进度回调
     */
    void onProgress(long currentSize, long totalSize);

    /**
     * 上传成功回调
     */
    void onSuccess(OssResult result);

    /**
     * 上传失败回调
     */
    void onFailed(int code, String messge);
}
