/*
 * Holds one anchor returned by a search: identity ids, photo, name, description, status, audit
 * status and reason, sign, timestamps and matched keywords. Every field is read-only through
 * getters, so the object is filled from outside, for example by reflection-based JSON mapping.
 */
package com.lib.module_live.entity;

public class SearchAnchorEntity {
    private String photo;
    private String mchUserId;
    private String name;

    /**
     * This getter sits among the field declarations; Java lets it return mchUserId wherever that
     * field is declared.
     */
    public String getMchUserId() {
        return mchUserId;
    }

    private String id;
    private String userId;
    private String anchorDescription;
    private String status;
    private String mchSource;
    private String auditStatus;
    /**
     * Returns the field exactly as named, so the same key name is needed in the incoming data for
     * it to be filled by name.
     */
    private String rejestReason;
    private String sign;
    private String createTime;
    private String updateTime;
    private String updateUserId;
    /**
     * keyWords sits beside the anchor fields and only has this getter.
     */
    private String keyWords;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getPhoto() {
        return photo;
    }

    public String getName() {
        return name;
    }

    public String getAnchorDescription() {
        return anchorDescription;
    }

    public String getStatus() {
        return status;
    }

    public String getMchSource() {
        return mchSource;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getRejestReason() {
        return rejestReason;
    }

    public String getSign() {
        return sign;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public String getKeyWords() {
        return keyWords;
    }
}
