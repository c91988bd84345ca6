/*
 * One attachment to download and preview, with size kept as text rather than a number. Because it
 * is Serializable, it can be put into an Intent or Bundle. A plain holder with getters and setters
 * only.
 */
package com.mpaas.aar.demo.custom.data;

import java.io.Serializable;

/**
 * 要下载预览的附件：名称、地址与大小
 */
public class DownFlieBean implements Serializable {

    private String fileName;
    private String fileUrl;
    private String fileSize;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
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
}
