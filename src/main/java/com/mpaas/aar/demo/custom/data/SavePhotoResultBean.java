/*
 * Result of one save request. Echoing fileUrl lets each result be matched to its request when
 * several saves run.
 */
package com.mpaas.aar.demo.custom.data;

/**
 * 保存一张图片或一段视频的结果：status 1 成功、0 失败，fileUrl 为原地址
 */
public class SavePhotoResultBean {

    private int status;
    private String fileUrl;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
