/*
 * Carries the details of one media item into the player: title, cover, whether a next item exists,
 * a type constant, IDs, an audio URL, duration, play position and the list of selectable
 * resolutions. Most fields are plain getter/setter pairs. setFileSize also derives the display
 * string showfileSize, which setShowfileSize can later overwrite. AliVideoInfoUtils.getMediaInfo
 * fills the audio URL and the resolution list.
 */
package com.tencent.liteav.demo.superplayer.model.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import net.altenex.dggutil.LogUtils;

/**
 * 用于外部信息传入
 */
public class CpsMediaInfo {
    /**
     * Values for mediaType, which the constructor takes; nothing in this class checks that
     * mediaType is one of them.
     */
    public static final int LIST = 0;//普通视频列表
    public static final int VIDEO_DETAILS = 1;//视频详情
    public static final int CLASS_DETAILS = 2;//课程详情

    /**
     * Source-retention annotation with no members; the compiler discards it and nothing in this
     * class applies it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CpsMedia {

    }

    ;
    Long fileSize;
    String audioUrl = "";
    String showfileSize;
    String title;
    String CoverUrl;


    boolean haveNext;
    int mediaType;
    /**
     * courseId, videoId and audioUrl start as empty strings rather than null, and videoType starts
     * as "1".
     */
    String courseId = "";
    String videoId = "";
    String videoType = "1";//1 视频   2 课程

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    Long duration = 0l;//当前视频长度毫秒 非详情页进来会为0了
    int playPosition;

    List<ResolvingPowerBean> powerBeans;


    public CpsMediaInfo(String title, String coverUrl, boolean haveNext, int mediaType) {
        this.title = title;
        CoverUrl = coverUrl;
        this.haveNext = haveNext;
        this.mediaType = mediaType;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getShowfileSize() {
        return showfileSize;
    }

    /**
     * Stores the raw value and at once rebuilds showfileSize from it, so the two stay in step
     * unless setShowfileSize is called afterwards.
     */
    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
        fileSizeFormat(fileSize);


    }

    /**
     * Chooses a unit by range, treating the value as kilobytes: 0 gives a fixed estimate text, 500
     * gives "500KB", 2048 gives 2048/1024 = "2.00MB" and 2097152 gives 2097152/1048576 = "2.00GB".
     * The MB branch reaches up to 1024*1024 + 20480 = 1069056, so 1048576 still prints
     * "1024.00MB".
     */
    private void fileSizeFormat(Long fileSizeLong) {
        LogUtils.e(fileSizeLong);
        if (fileSizeLong == 0) {
            showfileSize = "预计30~50MB";
        } else if (fileSizeLong < 1024) {
            showfileSize = fileSizeLong + "KB";
        } else if (fileSizeLong < 1024 * 1024 + 1024 * 20) {
            // String.format uses the default locale, so the decimal separator may be a comma.
            String fileSizeString = String.format("%.2f", fileSizeLong / 1024f);
            showfileSize = fileSizeString + "MB";
        } else {
            String fileSizeString = String.format("%.2f", fileSizeLong / (1024 * 1024f));
            showfileSize = fileSizeString + "GB";
        }


    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }


    public List<ResolvingPowerBean> getPowerBeans() {
        return powerBeans;
    }

    public void setPowerBeans(List<ResolvingPowerBean> powerBeans) {
        this.powerBeans = powerBeans;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverUrl() {
        return CoverUrl;
    }

    public boolean isHaveNext() {
        return haveNext;
    }

    public int getMediaType() {
        return mediaType;
    }


    public void setShowfileSize(String showfileSize) {
        this.showfileSize = showfileSize;
    }
}
