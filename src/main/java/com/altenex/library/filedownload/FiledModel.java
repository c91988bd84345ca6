/*
 * Serializable data holder describing a downloadable file: its id, URL, name, size, type,
 * thumbnail URL and local storage path, all kept as strings with plain getters and setters.
 */
package com.altenex.library.filedownload;

import java.io.Serializable;

/**
 * 文件下载通用的model类
 */

public class FiledModel implements Serializable {

    /**
     * Fixed serial version so serialized instances stay readable as long as this value is
     * unchanged.
     */
    private static final long serialVersionUID = 6529685098267757690L;

    //下载文件的id
    private String filedId;
    //文件url
    private String filedUrl;
    //文件名称
    private String filedName;
    //文件大小
    private String filedSize;
    //文件类型
    private String filedType;
    //文件缩略图地址
    private String thumbUrl;
    //存储地址
    private String cachePath;


    public String getCachePath() {
        return cachePath;
    }

    public void setCachePath(String cachePath) {
        this.cachePath = cachePath;
    }

    public String getFiledId() {
        return filedId;
    }

    public void setFiledId(String filedId) {
        this.filedId = filedId;
    }

    /**
     * The URL is a plain string; nothing here checks or normalizes it.
     */
    public String getFiledUrl() {
        return filedUrl;
    }

    public void setFiledUrl(String filedUrl) {
        this.filedUrl = filedUrl;
    }

    public String getFiledName() {
        return filedName;
    }

    public void setFiledName(String filedName) {
        this.filedName = filedName;
    }

    /**
     * Size is a string, so any unit or formatting is up to the caller; nothing here parses it.
     */
    public String getFiledSize() {
        return filedSize;
    }

    public void setFiledSize(String filedSize) {
        this.filedSize = filedSize;
    }

    public String getFiledType() {
        return filedType;
    }

    public void setFiledType(String filedType) {
        this.filedType = filedType;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    /**
     * Prints every field, with null ones shown as the text null, for logging and debugging.
     */
    @Override
    public String toString() {
        return "FiledModel{" +
                "filedId='" + filedId + '\'' +
                ", filedUrl='" + filedUrl + '\'' +
                ", filedName='" + filedName + '\'' +
                ", filedSize='" + filedSize + '\'' +
                ", filedType='" + filedType + '\'' +
                ", thumbUrl='" + thumbUrl + '\'' +
                ", cachePath='" + cachePath + '\'' +
                '}';
    }
}
