/*
 * Holds the full record of one live-stream room: its room fields, anchor, category, appointment
 * and playback states, audience counters, planned and actual times, and push, pull and playback
 * stream addresses. All fields are private and have no setters, so values arrive from outside the
 * class (for example, by reflection-based JSON mapping) and are read through the getters. Two
 * getters return the anchor photo, and one returns a constant font name instead of a field.
 */
package com.lib.module_live.entity;

public class LiveDetailsEntity {

    private String id;
    private String code;
    private String studioName;
    private String anchorId;
    /**
     * anchorName and anchorPhoto start as empty strings, so their getters return "" rather than
     * null unless a null is later assigned; the other fields stay null until filled.
     */
    private String anchorName = "";
    private String anchorPhoto = "";
    private String categoryId;
    private String categoryName;
    private String coverUrl;
    private String appointmentId;
    private String status;
    private String appointmentStatus;
    private String playbackStatus;
    /**
     * The counters are kept as strings, so callers must parse them before doing any arithmetic or
     * comparison.
     */
    private String viewCount;
    private String subscribeCount;
    private String commentCount;
    private String goodsCount;
    private String forwardCount;
    private String planStartDate;
    private String planEndDate;
    private String realStartDate;
    private String realEndDate;
    /**
     * Push, pull and playback addresses are stored side by side; which one applies depends on the
     * status fields, and this class does not choose between them.
     */
    private String pushStreamUrl;
    private String pullStreamUrl;
    private String playbackUrl;
    private String createTime;

    public String getAnchorPhoto() {
        return anchorPhoto;
    }

    public String getPlanStartDate() {
        return planStartDate;
    }

    public String getPlanEndDate() {
        return planEndDate;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    /**
     * Returns the same anchorPhoto field as getAnchorPhoto, so the two getters always agree.
     */
    public String getPhoto() {
        return anchorPhoto;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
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

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getAppointmentStatus() {
        return appointmentStatus;
    }

    public String getPlaybackStatus() {
        return playbackStatus;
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

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns a fixed font file name that does not depend on any field, so every instance gives
     * the same value.
     */
    public String getTextTypeface() {
        return "bebas.ttf";
    }

}
