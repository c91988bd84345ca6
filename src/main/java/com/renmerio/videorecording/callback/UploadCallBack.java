package com.renmerio.videorecording.callback;

/**
 * A failure reports the item's position, an error code and message.
 */
public interface UploadCallBack {
    /***
     * 上传进度
     * @param current
     * @param total
     */
    void onProgress(int current, int total);

    /***
     * 上传完成
     */
    void onComplete();

    /**
     * 上传失败
     */
    void onUploadFail(int position,int error,String message);
}
