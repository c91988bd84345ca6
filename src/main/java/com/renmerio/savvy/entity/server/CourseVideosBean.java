/*
 * Holds one course video's metadata, its list of play variants and a player flag. View progress
 * arrives as the text viewRate and is parsed again on every read. getViewRateFormat returns it as
 * a float fraction, and getShowViewRate turns it into a whole percentage capped at 100. Both parse
 * through Float.valueOf, so viewRate must hold numeric text.
 */
package com.renmerio.savvy.entity.server;

import java.util.List;

public class CourseVideosBean {

    private int duration;
    private String fileName;
    private String authorId;
    private String videoUrl;
    private int sort;
    private String videoDesc;
    private String videoName;
    private String id;
    private int viewCount;
    private String ext1;
    private String image;
    private String updaterId;
    private int collectCount;
    private String updateTime;
    /**
     * Starts as numeric text so the parsing getters work before setViewRate is called.
     */
    private String viewRate = "0.00";
    private String site;
    private String categoryCode;
    private String createrName;
    private String playInfo;
    private String createTime;
    private String authorName;
    private String updaterName;
    /**
     * Unlike the other counts, the like count is kept as text.
     */
    private //点赞量
    String thumbCount;
    private String categoryId;
    private String status;

    private String createrId;

    private int totalViewCount;

    private int viewBase;

    private int shareCount;

    private Long fileSize;

    private String formatDuration;

    /**
     * Stays false until setPlayer changes it.
     */
    private boolean player = false;

    public String getThumbCount() {
        return thumbCount;
    }

    /**
     * List of AliVideoInfoBean play variants. No method here assigns it, so it stays null unless
     * it is set directly.
     */
    List<AliVideoInfoBean> playInfoArray;

    public List<AliVideoInfoBean> getPlayInfoArray() {
        return playInfoArray;
    }

    public boolean isPlayer() {
        return player;
    }

    public void setPlayer(boolean player) {
        this.player = player;
    }

    public String getFileName() {
        return fileName;
    }

    public String getVideoDesc() {
        return videoDesc;
    }

    public int getDuration() {
        return duration;
    }

    public int getShareCount() {
        return shareCount;
    }

    public int getTotalViewCount() {
        return totalViewCount;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getUpdaterId() {
        return updaterId;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getCreaterId() {
        return createrId;
    }

    public String getId() {
        return id;
    }

    public int getViewCount() {
        return viewCount;
    }

    public String getExt1() {
        return ext1;
    }

    public String getImage() {
        return image;
    }

    public String getViewRate() {
        return viewRate;
    }

    public void setViewRate(String viewRate) {
        this.viewRate = viewRate;
    }

    /**
     * Each rate getter overwrites this with a fresh parse of viewRate, so its value reflects only
     * the last such call.
     */
    private float viewRateFormat = 0.00f;

    public float getViewRateFormat() {
        // Float.valueOf throws NumberFormatException for non-numeric text and NullPointerException
        // for null.
        viewRateFormat = Float.valueOf(this.viewRate);
        return viewRateFormat;
    }

    public String getShowViewRate() {
        viewRateFormat = Float.valueOf(this.viewRate);
        // Scales the fraction to a percentage: "0.456" gives 45.6.
        float show = viewRateFormat * 100;
        // Only the top is capped, so "1.2" gives 120, which is shown as "100"; a negative rate
        // passes through unchanged.
        if (show >= 100) {
            show = 100;
        }
        // %.0f rounds to a whole number, so 45.6 prints as "46", with no percent sign added.
        return String.format("%.0f", show);
    }

    public int getCollectCount() {
        return collectCount;
    }

    public int getViewBase() {
        return viewBase;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public int getSort() {
        return sort;
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getCreaterName() {
        return createrName;
    }

    public String getSite() {
        return site;
    }

    public String getPlayInfo() {
        return playInfo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Long getFileSize() {
        return fileSize;
    }

    /**
     * Returns the stored text as given; it is not derived from duration.
     */
    public String getFormatDuration() {
        return formatDuration;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getUpdaterName() {
        return updaterName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getStatus() {
        return status;
    }
}
