/*
 * Holds one reserved (appointment) live session: room and anchor identity, category, planned start
 * and end, stream addresses, playback status and two merchant ids. Only status can be changed
 * after the object is filled, so a list can update a reservation's state locally while every other
 * field stays as it was loaded.
 */
package com.lib.module_live.entity;

public class LiveReserveListEntity {

    private String id;
    private String studioId;
    private String studioName;
    private String anchorId;
    private String anchorName;
    private String anchorPhoto;
    private String coverUrl;
    private String categoryId;
    private String categoryName;
    private String status;
    private String pushStreamUrl;
    private String pullStreamUrl;
    private String playbackUrl;
    private String planStartDate;
    private String planEndDate;
    private String playbackStatus;
    private String mchId;

    /**
     * Java allows a getter to come before the field it reads, so returning mchUserId here is valid
     * even though the field is declared below.
     */
    public String getMchUserId() {
        return mchUserId;
    }

    private String mchUserId;

    public String getMchId() {
        return mchId;
    }

    public String getPlaybackStatus() {
        return playbackStatus;
    }

    /**
     * The only setter in the class, so status is the one value a caller can change after the data
     * is loaded.
     */
    public void setStatus(String status) {
        this.status = status;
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

    public String getId() {
        return id;
    }

    public String getStudioId() {
        return studioId;
    }

    public String getStudioName() {
        return studioName;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public String getAnchorName() {
        return anchorName;
    }

    /**
     * Returns the anchorPhoto field; there is no separate photo field.
     */
    public String getPhoto() {
        return anchorPhoto;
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

    public String getStatus() {
        return status;
    }

    public String getPlanStartDate() {
        return planStartDate;
    }

    public String getPlanEndDate() {
        return planEndDate;
    }
}
