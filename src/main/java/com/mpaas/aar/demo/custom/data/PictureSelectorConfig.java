/*
 * Options for picking photos or videos, with getters and setters for a JSON library. The field
 * initializers apply when nothing is set: 9 items and -1 for video duration. sourceType,
 * allowSelectVideo and videoComposer have no such default.
 */
package com.mpaas.aar.demo.custom.data;

import java.util.List;

/**
 * photoSelect 的参数：来源（album/camera）、张数、是否可选视频（"1" 可选）、
 * 视频最长时长（秒，-1 不限）与超长时的剪辑压缩设置
 */
public class PictureSelectorConfig {

    /**
     * Null when unset; no default source list is given here.
     */
    private List<String> sourceType;
    private int count = 9;
    private String allowSelectVideo;
    private long videoMaxDuration = -1;
    /**
     * A long with no initializer, so it is 0 unless set.
     */
    private long videoComposer;

    public List<String> getSourceType() {
        return sourceType;
    }

    public void setSourceType(List<String> sourceType) {
        this.sourceType = sourceType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getAllowSelectVideo() {
        return allowSelectVideo;
    }

    public void setAllowSelectVideo(String allowSelectVideo) {
        this.allowSelectVideo = allowSelectVideo;
    }

    public long getVideoMaxDuration() {
        return videoMaxDuration;
    }

    public void setVideoMaxDuration(long videoMaxDuration) {
        this.videoMaxDuration = videoMaxDuration;
    }

    public long getVideoComposer() {
        return videoComposer;
    }

    public void setVideoComposer(long videoComposer) {
        this.videoComposer = videoComposer;
    }
}
