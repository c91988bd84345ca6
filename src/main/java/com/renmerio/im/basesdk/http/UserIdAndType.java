/*
 * A mutable pair of strings, an IM user's id and type, set by the constructor and replaceable
 * through setters. The accessors drop the "im" prefix of the fields.
 */
package com.renmerio.im.basesdk.http;

public class UserIdAndType {
    private String imUserId;
    private String imUserType;

    public UserIdAndType(String userId, String userType) {
        this.imUserId = userId;
        this.imUserType = userType;
    }

    public String getUserId() {
        return imUserId;
    }

    public void setUserId(String userId) {
        this.imUserId = userId;
    }

    public String getUserType() {
        return imUserType;
    }

    public void setUserType(String userType) {
        this.imUserType = userType;
    }
}
