/*
 * Plain data holder for one file record, filled by OssControllerHelper.parseJSON from each element
 * of a reply's data array and handed to the caller in a list. Every field except filesort is a
 * String, including size and filedate, so callers convert them as needed. Fields whose JSON key is
 * absent stay null and filesort stays 0, so a sort value of 0 cannot be told apart from a missing
 * one.
 */
package com.altenex.osshelper.model;

public class OssFile {
    /*
     * 文件id
     */
    private String id;
    /*
     * 文件序列号
     */
    private String fileid;
    /*
     * 文件名称
     */
    private String filename;
    /*
     * 文件储存路径
     */
    private String filepath;
    /*
     * 文件日期时间
     */
    private String filedate;
    /*
     * 储存方式
     */
    private String storage;
    /*
     * 文件状态
     */
    private String status;
    /*
     * 桶名
     */
    private String bucketname;
    /*
     * 文件内容类型
     */
    private String contenttype;
    /*
     * 文件大小
     */
    private String size;
    /*
     * 文件顺序
     */
    private int filesort;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

    public String getFileid() {
        return fileid;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFiledate(String filedate) {
        this.filedate = filedate;
    }

    public String getFiledate() {
        return filedate;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    public String getStorage() {
        return storage;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setBucketname(String bucketname) {
        this.bucketname = bucketname;
    }

    public String getBucketname() {
        return bucketname;
    }

    public void setContenttype(String contenttype) {
        this.contenttype = contenttype;
    }

    public String getContenttype() {
        return contenttype;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getSize() {
        return size;
    }

    /**
     * parseJSON fills this with getInt from the fileSort key and leaves it unset when that read
     * fails.
     */
    public void setFilesort(int filesort) {
        this.filesort = filesort;
    }

    public int getFilesort() {
        return filesort;
    }
}
