/*
 * Carries one file between the mini program and native code, with getters and setters for a JSON
 * library. isPhoto and fileUrl are also public fields and can be set directly, as
 * MpaasTXCloudVideoPlayer does for isPhoto.
 */
package com.mpaas.aar.demo.custom.data;

/**
 * 小程序与原生之间传递的一个文件：名称、类型（image/video/file）、地址、大小（KB）、
 * 上传后的记录 id 与存储 key，以及上传状态（200 成功，201 失败）
 */
public class FilesBean {

    /**
     * Public with no accessor, so it is only read and written as a field.
     */
    public boolean isPhoto;
    private String id;
    private String fileId;
    private String fileName;
    private String fileType;
    /**
     * Public and also reached through getFileUrl and setFileUrl; both paths change the same value.
     */
    public String fileUrl;
    private String fileSize;
    private String key;
    /**
     * Starts at 0, which is neither the 200 nor the 201 code, so an unset status is neither
     * success nor failure.
     */
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
