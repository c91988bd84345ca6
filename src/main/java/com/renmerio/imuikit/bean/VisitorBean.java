/*
 * Mutable holder for the visitor's IM account id and login token, both plain strings returned as
 * stored and null until set.
 */
package com.renmerio.imuikit.bean;

/**
 * 注册访客的结果：访客的 IM 账号和登录 token
 */
public class VisitorBean {

    private String imUserId;
    private String token;

    public String getImUserId() {
        return imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
