/*
 * Describes one selectable definition of a video, with its index, display title and playback URL,
 * plus size, name and start time.
 */
package com.tencent.liteav.demo.superplayer.model.entity;

/**
 * 清晰度：序号、名称、播放地址，以及文件大小与起播位置。
 */
public class VideoQuality {

    public int index;
    public String title;
    public String url;
    /** 文件大小（用于流量提示），可为空 */
    public String showSize;
    /** 视频名称 */
    public String name;
    /** 起播位置（秒） */
    public float startTime;

    /**
     * Only index, title and url are set here. showSize and name stay null and startTime stays 0.
     */
    public VideoQuality(int index, String title, String url) {
        this.index = index;
        this.title = title;
        this.url = url;
    }
}
