/*
 * Carries an IM user's display name, id and type as three strings with plain accessors.
 * Implementing Serializable lets instances go into Java-serialized containers such as an Android
 * Bundle.
 */
package com.renmerio.lib_common.bean;

import java.io.Serializable;

public class CommonIMUserInfo implements Serializable {
    private String userName;
    private String imUserId;
    private String imUserType;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getImUserId() {
        return imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public String getImUserType() {
        return imUserType;
    }

    public void setImUserType(String imUserType) {
        this.imUserType = imUserType;
    }
}
