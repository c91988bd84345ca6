/*
 * Recommended-anchor record: userId and mchUserId are public fields read directly, while name and
 * photo are private with getters only.
 */
package com.lib.module_live.entity;

/**
 * 推荐主播：头像、名称，点击时按 userId 打开主播主页，按 mchUserId 打点。
 */
public class LiveAnchorBean {

    public String userId;
    public String mchUserId;
    private String name;
    private String photo;

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }
}
