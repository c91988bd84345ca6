/*
 * Payload for a like-style action: a business id and an int handle type, plus optional user fields
 * filled through setters. The three-argument constructor also stores its type in dateType and
 * derives originalVideoType from it. dateType and originalVideoType have no accessors, so they are
 * only set during construction.
 */
package com.renmerio.savvy.entity.local;

import android.text.TextUtils;

public class ToLikeEntity {

    String handleUserId;
    String handleUserName;
    /**
     * Stays null unless setLikeType is called.
     */
    String likeType;
    String businessId;
    int handleType;
    /**
     * Defaults to "1" until setHandleUserType replaces it.
     */
    String handleUserType = "1";
    /**
     * Stays "" with the two-argument constructor, or with any type other than "5" or "7".
     */
    String originalVideoType = "";
    /**
     * Set only by the three-argument constructor, and null with the two-argument one.
     */
    String dateType;

    public ToLikeEntity(String businessId, int handleType) {
        this.businessId = businessId;
        this.handleType = handleType;
    }

    public ToLikeEntity(String businessId, int handleType, String type) {
        this.businessId = businessId;
        this.handleType = handleType;
        this.dateType = type;
        // TextUtils.equals accepts null on either side, so a null type leaves originalVideoType
        // empty; e.g. "5" gives "1", "7" gives "2" and "6" gives "".
        if (TextUtils.equals(type, "5")) {
            originalVideoType = "1";
        } else if (TextUtils.equals(type, "7")) {
            originalVideoType = "2";
        }
    }

    public String getHandleUserId() {
        return handleUserId;
    }

    public void setHandleUserId(String handleUserId) {
        this.handleUserId = handleUserId;
    }

    public String getHandleUserName() {
        return handleUserName;
    }

    public void setHandleUserName(String handleUserName) {
        this.handleUserName = handleUserName;
    }

    public String getLikeType() {
        return likeType;
    }

    public void setLikeType(String likeType) {
        this.likeType = likeType;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public int getHandleType() {
        return handleType;
    }

    public void setHandleType(int handleType) {
        this.handleType = handleType;
    }

    public String getHandleUserType() {
        return handleUserType;
    }

    public void setHandleUserType(String handleUserType) {
        this.handleUserType = handleUserType;
    }
}
