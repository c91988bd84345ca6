/*
 * Holds one download's state: the URL is fixed at construction, while total, progress, file name
 * and save path are filled in later through setters.
 */
package com.renmerio.lib_upgrade.utils;

/**
 * 一次 APK 下载的信息：total 为文件总长度（取不到时为 -1），progress 先记已下载长度，下载中为百分比
 */
public class DownloadInfo {
    private final String url;
    /**
     * Both counters start at 0 and are plain longs, so a reader cannot tell an unset value from a
     * real zero.
     */
    private long total;
    private long progress;
    private String fileName;
    private String savePath;

    public DownloadInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }
}
