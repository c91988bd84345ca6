/*
 * Holds the details of one uploaded file as plain get/set fields, plus a toString that prints
 * every field; the class does no work of its own.
 */
package com.altenex.osshelper;

/**
 * An uploaded file: where it was read from (filePath), its key in the bucket, its url and the id the
 * server callback gave it.
 */
public class OssResult {
    private String id;
    /**
     * bucketName and fileKey together name the stored object; fileUrl is kept separately and is
     * not derived from them here.
     */
    private String bucketName;
    private String filePath;
    private String fileUrl;
    private String fileKey;
    private String contentType;
    /**
     * The size is a long, so files past 2 GB fit; it stays 0 until set.
     */
    private long fileSize;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * Every field is printed, including the full local path and url, so the text can be long.
     */
    @Override
    public String toString() {
        return "OssResult{id='" + id + "', bucketName='" + bucketName + "', filePath='" + filePath + "', fileUrl='"
                + fileUrl + "', fileKey='" + fileKey + "', contentType='" + contentType + "', fileSize=" + fileSize + '}';
    }
}
