/*
 * Describes one selectable stream: a play URL, a definition code, a display title and a size text,
 * plus the raw byte size where known. The constructors differ in what they derive. Those taking a
 * definition map it to a title through AliVideoInfoUtils. The first formats a Long size as
 * megabytes, while the second uses the size text it is given. The all-string constructors leave
 * size null, and two of them leave definition null.
 */
package com.tencent.liteav.demo.superplayer.model.entity;

import com.tencent.liteav.demo.superplayer.model.utils.AliVideoInfoUtils;

/**
 * 多分辨率解析库
 */
public class ResolvingPowerBean {
    String url;//播放地址
    String definition;
    //ui展示
    String title;
    String fileSize;

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * Keeps fileSize in step with size by reformatting, e.g. 109063984 gives "104.01M".
     */
    public void setSize(Long size) {
        this.size = size;
        this.fileSize = AliVideoInfoUtils.getSizeFormat(size);
    }

    Long size;

    public ResolvingPowerBean(String url, Long size, String definition) {
        this.url = url;
        this.definition = definition;
        this.size = size;
        this.fileSize = AliVideoInfoUtils.getSizeFormat(size);
        this.title = AliVideoInfoUtils.getTitleByDefinition(definition);
    }

    public ResolvingPowerBean(String url, Long size, String definition, String sizeDesc) {
        this.url = url;
        this.definition = definition;
        this.size = size;
        this.fileSize = sizeDesc;
        this.title = AliVideoInfoUtils.getTitleByDefinition(definition);
    }

    /**
     * 下载使用（外部下载分辨率）
     *
     * @param url
     * @param title
     * @param fileSizeDescribe
     * @param definition
     */
    public ResolvingPowerBean(String url, String title, String fileSizeDescribe, String definition) {
        this.url = url;
        this.title = title;
        this.fileSize = fileSizeDescribe;
        this.definition = definition;
    }

    public ResolvingPowerBean(String url, String title, String fileSize) {
        this.url = url;
        this.title = title;
        this.fileSize = fileSize;
    }

    public ResolvingPowerBean(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public Long getSize() {
        return size;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }



    /**
     * Prints only the title, so logged lists show which resolutions are present but not their URLs
     * or sizes.
     */
    @Override
    public String toString() {
        return "{" +
                "title='" + title + '\'' +
                '}';
    }
}
