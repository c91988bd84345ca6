/*
 * Carries what a player screen needs for one media item: title, cover address, resume position,
 * quality options, whether a next item follows, course and video ids, and a CpsMedia value fixed
 * at construction. Raw file size and its display text are kept as a pair: setFileSize stores the
 * number and immediately rebuilds the text through fileSizeFormat, while setShowfileSize
 * overwrites only the text.
 */
package com.renmerio.savvy.video.bean;

import java.util.List;

import net.altenex.dggutil.LogUtils;

public class CpsMediaInfo {

    String title;
    String CoverUrl;
    int playPosition;//播放进度
    List<ResolvingPowerBean> powerBeans;//清晰度列表
    boolean haveNext;//是否有下一个
    /**
     * Every new instance starts with this same audio address until setAudioUrl replaces it.
     */
    String audioUrl = "http://em.sycdn.kuwo.cn/7976111f5c4f6ce702041185c2772a18/60a4aa6b/resource/n3/30/66/2205407643.mp3";

    Long fileSize;//文件大小
    String showfileSize;//显示文件大小

    /**
     * The ids start as empty strings and the type as "1", so their getters return non-null values
     * even if no setter is called.
     */
    String courseId = "";//课程id
    String videoId = "";//视频id
    String videoType = "1";//媒体类型
    CpsMedia mediaType;

    public CpsMediaInfo(String title, String coverUrl, boolean haveNext, CpsMedia mediaType) {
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
     * The argument must be non-null: the formatter compares it with 0, which unboxes the Long and
     * throws NullPointerException on null.
     */
    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
        fileSizeFormat(fileSize);
    }

    /**
     * The unit is picked by threshold: 0 gives a fixed estimate text, values below 1024 are
     * printed unchanged with KB, values below 1069056 are divided by 1024 and shown with two
     * decimals and MB, and the rest are divided by 1048576 and shown with GB; negative values fall
     * into the KB branch.
     */
    private void fileSizeFormat(Long fileSize) {
        LogUtils.e(fileSize);
        float size;
        if (fileSize ==0)
            this.showfileSize = "预计30~50MB";
        else if (fileSize < 1024) {
            showfileSize = fileSize + "KB";
        } else if (fileSize < 1069056) {
            // Example: 2048 gives 2.00MB and 1068000 gives 1042.97MB; String.format uses the
            // default locale, so the decimal mark may be a comma.
            size = fileSize / 1024f;
            showfileSize = String.format("%.2f", size) + "MB";
        } else {
            // Example: 2097152 gives 2.00GB.
            size = fileSize / 1048576f;
            showfileSize = String.format("%.2f", size) + "GB";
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

    public CpsMedia getMediaType() {
        return mediaType;
    }

    public void setShowfileSize(String showfileSize) {
        this.showfileSize = showfileSize;
    }


    public static enum CpsMedia {
        LIST,
        VIDEO_DETAILS,
        CLASS_DETAILS;

    }
}
