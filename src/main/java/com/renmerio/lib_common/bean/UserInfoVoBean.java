/*
 * Holds a user's profile for display and tracking: names, avatar, ids, merchant class, labels and
 * role fields. getNickName shortens long names and getShowLabels joins label names into one line.
 * The other accessors pass values straight through.
 */
package com.renmerio.lib_common.bean;

import java.util.ArrayList;
import java.util.List;

public class UserInfoVoBean {
    /**
     * Starts empty rather than null, so getNickName can call length() on a new instance.
     */
    private String nickName = "";
    private String avatar = "";
    private String userId = "";
    private String mchUserId = "";
    private String mchId;
    private String mchClass;
    /**
     * Starts as an empty list, so getShowLabels returns an empty string on a new instance.
     */
    private List<UserLabel> userLabels = new ArrayList<>();

    // 追踪打点
    String roleTypeSp = "";//角色类型
    String roleIdSp = "";//角色id
    String roleNameSp = "";//角色名称
    String userType = "";//用户类型

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getRoleTypeSp() {
        return roleTypeSp;
    }

    public void setRoleTypeSp(String roleTypeSp) {
        this.roleTypeSp = roleTypeSp;
    }

    public String getRoleIdSp() {
        return roleIdSp;
    }

    public void setRoleIdSp(String roleIdSp) {
        this.roleIdSp = roleIdSp;
    }

    public String getRoleNameSp() {
        return roleNameSp;
    }

    public void setRoleNameSp(String roleNameSp) {
        this.roleNameSp = roleNameSp;
    }

    public String getMchUserId() {
        return mchUserId;
    }

    public void setMchUserId(String mchUserId) {
        this.mchUserId = mchUserId;
    }

    public String getMchId() {
        return mchId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public String getMchClass() {
        return mchClass;
    }

    public void setMchClass(String mchClass) {
        this.mchClass = mchClass;
    }

    public List<UserLabel> getUserLabels() {
        return userLabels;
    }

    public void setUserLabels(List<UserLabel> userLabels) {
        this.userLabels = userLabels;
    }

    public String getNickName() {
        // Counts UTF-16 chars: a 10-char name such as "abcdefghij" comes back as "abcdefgh…",
        // while a name of exactly 8 chars is returned whole.
        if (nickName.length() > 8) {
            return nickName.substring(0, 8) + "…";
        } else {
            return nickName;
        }
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    public String getShowLabels() {
        if (userLabels.size() == 0) {
            return "";
        } else {
            StringBuilder sb = new StringBuilder();
            // Reads UserLabel's package-private tagValueName directly, the same value
            // getTagInfoName returns.
            for (UserLabel userLabel : userLabels) {
                sb.append(userLabel.tagValueName).append(" | ");
            }

            // Drops the trailing " | " separator: labels A and B build "A | B | " (8 chars), and
            // substring(0, 5) yields "A | B".
            return sb.substring(0, sb.length() - 3);
        }

    }
}
