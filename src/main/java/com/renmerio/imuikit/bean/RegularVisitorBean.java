/*
 * Mutable holder for two strings from the conversion result, the user's nick name and the
 * permission string, each returned exactly as stored.
 */
package com.renmerio.imuikit.bean;

/**
 * 访客转正（登录后把访客会话并到正式用户）的结果
 */
public class RegularVisitorBean {

    private String nickName;
    private String authPermissions;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAuthPermissions() {
        return authPermissions;
    }

    public void setAuthPermissions(String authPermissions) {
        this.authPermissions = authPermissions;
    }
}
