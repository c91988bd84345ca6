/*
 * Holds one row of a live-room list: anchor, category, room status, counters and stream addresses,
 * plus the search keyWords the row matched. Most fields are read-only once filled from outside.
 * Setters exist only for categoryCode, appointmentStatus and the fgVisible flag, so a list screen
 * can change these per row without reloading the data.
 */
package com.lib.module_live.entity;

public class LiveListDataEntity {
    /**
     * keyWords is carried alongside the room fields and has only a getter.
     */
    private String keyWords;
    private String id;
    private String code;
    private String studioName;
    private String anchorId;
    private String anchorName;
    private String anchorPhoto;
    private String categoryId;
    private String categoryName;
    private String coverUrl;
    private String categoryCode;
    private String appointmentStatus;
    private String status;
    private String viewCount;
    private String subscribeCount;
    private String commentCount;
    private String goodsCount;
    private String forwardCount;
    private String pushStreamUrl;
    private String pullStreamUrl;
    private String playbackUrl;
    private String realStartDate;
    private String realEndDate;
    /**
     * fgVisible is a plain boolean that defaults to false, and only setFgVisible changes it.
     */
    private boolean fgVisible;
    private String playbackStatus;


    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    /**
     * Lets a caller overwrite the appointment state in place, so a change shows up in the row
     * without fetching it again.
     */
    public void setAppointmentStatus(String appointmentStatus) {
        this.appointmentStatus = appointmentStatus;
    }

    public String getAppointmentStatus() {
        return appointmentStatus;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public String getViewCount() {
        return viewCount;
    }

    public String getSubscribeCount() {
        return subscribeCount;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    public String getForwardCount() {
        return forwardCount;
    }

    public String getPushStreamUrl() {
        return pushStreamUrl;
    }

    public String getPullStreamUrl() {
        return pullStreamUrl;
    }

    public String getPlaybackUrl() {
        return playbackUrl;
    }

    public String getRealStartDate() {
        return realStartDate;
    }

    public String getRealEndDate() {
        return realEndDate;
    }

    /**
     * Returns the anchorPhoto field under the name avatar; no separate avatar field exists.
     */
    public String getAnchorAvatar() {
        return anchorPhoto;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public String getStudioName() {
        return studioName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getPlaybackStatus() {
        return playbackStatus;
    }

    /**
     * Reflects only what setFgVisible last stored, or false if it was never called.
     */
    public boolean isFgVisible() {
        return fgVisible;
    }

    public void setFgVisible(boolean fgVisible) {
        this.fgVisible = fgVisible;
    }
}
