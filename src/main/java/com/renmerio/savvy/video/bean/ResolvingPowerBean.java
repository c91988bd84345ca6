/*
 * Describes one quality option of a video: its address, display title, definition code, raw size
 * and formatted size text. The constructors taking a Long size derive the title from the
 * definition through AliVideoInfoUtils.getTitleByDefinition, and the three-argument one also
 * formats the size; the constructors taking strings store title and size text as given and leave
 * size null.
 */
package com.renmerio.savvy.video.bean;

import com.renmerio.savvy.utils.AliVideoInfoUtils;

public class ResolvingPowerBean {
    String url;
    String title;
    String definition;//清晰度
    Long size;
    String fileSize;

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }
    /**
     * Keeps fileSize in step with size, whereas setFileSize changes only the text, after which the
     * two can disagree.
     */
    public void setSize(Long size) {
        this.size = size;
        fileSize = AliVideoInfoUtils.getSizeFormat(size);
    }
    public ResolvingPowerBean(String url, Long size, String definition) {
        this.url = url;
        this.definition = definition;
        this.size = size;
        this.fileSize = AliVideoInfoUtils.getSizeFormat(size);
        this.title = AliVideoInfoUtils.getTitleByDefinition(definition);
    }

    public ResolvingPowerBean(String url, Long size, String definition, String fileSize) {
        this.url = url;
        this.definition = definition;
        this.size = size;
        this.fileSize = fileSize;
        this.title = AliVideoInfoUtils.getTitleByDefinition(definition);
    }

    /**
     * The fourth argument is stored as definition, and the title is taken as given rather than
     * derived.
     */
    public ResolvingPowerBean(String url, String title, String fileSize, String show) {
        this.url = url;
        this.title = title;
        this.fileSize = fileSize;
        this.definition = show;
    }

    public ResolvingPowerBean(String url, String title, String fileSize) {
        this.url = url;
        this.title = title;
        this.fileSize = fileSize;
    }

    /**
     * Leaves size, fileSize and definition null, so getSize and getFileSize return null for such
     * an option.
     */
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

    @Override
    public String toString() {
        return "{"  +
                "title='" + title +
                "'}";
    }
}
