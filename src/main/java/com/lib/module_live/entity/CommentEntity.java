/*
 * A comment row for a multi-type list adapter. Fields are filled from outside the class and read
 * through getters, with one display helper for the like count.
 */
package com.lib.module_live.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renmerio.lib_common.bean.UserInfoVoBean;

/**
 * 一条评论：内容、时间、评论人，点赞数与当前用户是否点赞（1 是）。
 */
public class CommentEntity implements MultiItemEntity {

    private String id;
    private String content;
    private String createTime;
    private String userId;
    private String userType;
    private String userName;
    private String avatar;
    private int applaudCount;
    private int isApplaud;
    private UserInfoVoBean userInfoVo;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserType() {
        return userType;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    /**
     * Only the like count and the like flag have setters; all other fields can't change through
     * this class.
     */
    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public int getIsApplaud() {
        return isApplaud;
    }

    public void setIsApplaud(int isApplaud) {
        this.isApplaud = isApplaud;
    }

    public UserInfoVoBean getUserInfoVo() {
        return userInfoVo;
    }

    /**
     * 点赞数，没人点赞时显示“赞”
     */
    public String getStringApplaudCount() {
        // Any count of 0 or below shows the word, so 0 gives "赞" and 12 gives "12".
        return applaudCount > 0 ? String.valueOf(applaudCount) : "赞";
    }

    /**
     * 评论行（1）；空列表占位项覆写为 0
     */
    @Override
    public int getItemType() {
        // Fixed at 1 for every instance; a multi-type adapter uses this value to pick the row
        // layout.
        return 1;
    }
}
