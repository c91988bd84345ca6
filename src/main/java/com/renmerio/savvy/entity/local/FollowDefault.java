/*
 * Describes one user row in a follow or recommendation list, with the row type chosen when it is
 * built.
 */
package com.renmerio.savvy.entity.local;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renmerio.lib_common.bean.UserInfoVoBean;

/**
 * 关注/推荐的用户：被关注人的 id、名称、类型与用户信息，当前用户是否已关注。
 * 列表项类型默认 -6（用户），-1 为推荐列表的头部。
 */
public class FollowDefault implements MultiItemEntity {

    private String inviteeId;
    private String inviteeName;
    private String inviteeType;
    private boolean follow;
    private UserInfoVoBean userInfoVo;
    /**
     * The no-arg constructor keeps -6. FollowDefault(-1) makes a header row whose other fields
     * stay null and whose follow flag stays false.
     */
    private int itemType = -6;

    public FollowDefault() {
    }

    public FollowDefault(int itemType) {
        this.itemType = itemType;
    }

    public String getInviteeId() {
        return inviteeId;
    }

    public String getInviteeName() {
        return inviteeName;
    }

    public String getInviteeType() {
        return inviteeType;
    }

    public boolean isFollow() {
        return follow;
    }

    /**
     * follow is the only field with a setter, so a follow or unfollow changes the row in place.
     */
    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public UserInfoVoBean getUserInfoVo() {
        return userInfoVo;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
