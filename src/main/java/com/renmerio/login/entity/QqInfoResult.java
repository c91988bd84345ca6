/*
 * Gson fills openid by its field name and accessToken from the JSON key access_token; keys that
 * are absent leave the getters returning null.
 */
package com.renmerio.login.entity;

import com.google.gson.annotations.SerializedName;

/**
 * QQ 授权登录返回的 openid 与 access_token
 */
public class QqInfoResult {

    private String openid;
    @SerializedName("access_token")
    private String accessToken;

    public String getOpenid() {
        return openid;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
