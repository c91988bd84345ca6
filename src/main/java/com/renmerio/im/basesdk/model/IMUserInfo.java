/*
 * Holds one chat user's profile as seen from the signed-in account: ids, names, icon, organisation
 * code, group-join data and per-user settings. It is filled either through the setters or by the
 * sixteen-argument constructor. Two methods work out a value instead of returning a field:
 * getShowName picks the first non-empty name, and getUserType reads a userType entry out of the
 * JSON text kept in ext. Instances are Serializable and no field is transient, so every field, the
 * lists included, is part of the serialized form.
 */
package com.renmerio.im.basesdk.model;

import com.renmerio.im.basesdk.util.EmptyUtil;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Neither constructor sets tagList, groupOrder, remindState, userSetting, outOfGroup or the reject
 * fields, so they start as null or 0 and callers reading the lists must handle null.
 */
public class IMUserInfo implements Serializable {
    /**
     * Id of the viewing account, separate from imUserId, which identifies the user this record
     * describes.
     */
    private String currentUserId;//当前用户id
    private String currentSysCode;//当前用户所在的队系code

    private String groupId; //群id
    private String imUserId;//好友id
    private String imUserType;//好友类型
    private String userName; //具体用户名和备注名称
    private String nickName;
    private String noteName;     //备注名称
    private String userIcon;
    private String sysCode;//用户所在的组织编码
    private String  groupTime;//入群时间
    private int    gender; //性别
    private int isOnLine;    //是否在线 1在线
    private int isDelete;
    /**
     * RecentContact itself keeps a list of IMUserInfo, so the two model types can hold each other;
     * this list is filled only through setGroupOrder.
     */
    private List<RecentContact> groupOrder;

    private List<DisturbConfig> remindState;
    private int outOfGroup;//用户是否退出过群聊
    private String mchName;//商户名称

    public List<GroupTag> getTagList() {
        return tagList;
    }

    public void setTagList(List<GroupTag> tagList) {
        this.tagList = tagList;
    }

    private List<GroupTag> tagList;

    public String getMchName() {
        return mchName;
    }

    public void setMchName(String mchName) {
        this.mchName = mchName;
    }

    public String getBeRejExt() {
        return beRejExt;
    }

    public void setBeRejExt(String beRejExt) {
        this.beRejExt = beRejExt;
    }

    public int getBeRejType() {
        return beRejType;
    }

    public void setBeRejType(int beRejType) {
        this.beRejType = beRejType;
    }

    public String getRejExt() {
        return rejExt;
    }

    public void setRejExt(String rejExt) {
        this.rejExt = rejExt;
    }

    public int getRejType() {
        return rejType;
    }

    public void setRejType(int rejType) {
        this.rejType = rejType;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    /**
     * The four reject fields are written only through their setters; ext is also set by the field
     * constructor and holds JSON text that getUserType parses.
     */
    private String beRejExt;//被拒消息扩展信息
    private int    beRejType;//被拒消息
    private String rejExt;//拒绝消息扩展信息
    private int    rejType;//拒绝消息
    private String ext;

    public IMUserInfo() {
    }

    public String getUserSetting() {
        return userSetting;
    }

    public void setUserSetting(String userSetting) {
        this.userSetting = userSetting;
    }

    private String userSetting;//用户聊天设置

    public int getOutOfGroup() {
        return outOfGroup;
    }

    public void setOutOfGroup(int outOfGroup) {
        this.outOfGroup = outOfGroup;
    }

    public String getCurrentSysCode() {
        return currentSysCode;
    }

    public void setCurrentSysCode(String currentSysCode) {
        this.currentSysCode = currentSysCode;
    }

    public String getSysCode() {
        return sysCode;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getImUserId() {
        return imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public String getNoteName() {
        return noteName;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public List<RecentContact> getGroupOrder() {
        return groupOrder;
    }

    public void setGroupOrder(List<RecentContact> groupOrder) {
        this.groupOrder = groupOrder;
    }

    public List<DisturbConfig> getRemindState() {
        return remindState;
    }

    public void setRemindState(List<DisturbConfig> remindState) {
        this.remindState = remindState;
    }

    /**
     * Assigns sixteen fields in one call; every other field keeps its default of null or 0. ext is
     * the fifteenth argument and mchName the sixteenth, so callers must pass them in that order.
     */
    public IMUserInfo(String currentUserId, String currentSysCode, String groupId, String imUserId, String imUserType, String userName, String nickName, String noteName, String userIcon, String sysCode, String groupTime, int gender, int isOnLine, int isDelete, String ext, String mchName) {
        this.currentUserId = currentUserId;
        this.currentSysCode = currentSysCode;
        this.groupId = groupId;
        this.imUserId = imUserId;
        this.imUserType = imUserType;
        this.userName = userName;
        this.nickName = nickName;
        this.noteName = noteName;
        this.userIcon = userIcon;
        this.sysCode = sysCode;
        this.groupTime = groupTime;
        this.gender = gender;
        this.isOnLine = isOnLine;
        this.isDelete = isDelete;
        this.mchName = mchName;
        this.ext = ext;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getImUserType() {
        return imUserType;
    }

    public void setImUserType(String imUserType) {
        this.imUserType = imUserType;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getIsOnLine() {
        return isOnLine;
    }

    public void setIsOnLine(int isOnLine) {
        this.isOnLine = isOnLine;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    /**
     * Returns the first of noteName, userName and nickName that EmptyUtil.strIsNotEmpty accepts,
     * and an empty string when none does, so the result is never null. Example: noteName null,
     * userName "userA", nickName "a" gives "userA".
     */
    public String getShowName() {
        if (EmptyUtil.strIsNotEmpty(noteName)) {
            return noteName;
        } else if (EmptyUtil.strIsNotEmpty(userName)) {
            return userName;
        } else if (EmptyUtil.strIsNotEmpty(nickName)) {
            return nickName;
        } else {
            return "";
        }
    }

    public String getGroupTime() {
        return groupTime;
    }

    public void setGroupTime(String groupTime) {
        this.groupTime = groupTime;
    }

    /**
     * Lists most fields for logging; outOfGroup, tagList and the four reject fields are not
     * printed.
     */
    @Override
    public String toString() {
        return "IMUserInfo{" +
                "currentUserId='" + currentUserId + '\'' +
                ", currentSysCode='" + currentSysCode + '\'' +
                ", groupId='" + groupId + '\'' +
                ", imUserId='" + imUserId + '\'' +
                ", imUserType='" + imUserType + '\'' +
                ", userName='" + userName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", noteName='" + noteName + '\'' +
                ", userIcon='" + userIcon + '\'' +
                ", sysCode='" + sysCode + '\'' +
                ", groupTime=" + groupTime +
                ", gender=" + gender +
                ", isOnLine=" + isOnLine +
                ", isDelete=" + isDelete +
                ", groupOrder=" + groupOrder +
                ", remindState=" + remindState +
                ", mchName=" + mchName +
                ", ext='" + ext + '\'' +
                ", userSetting='" + userSetting + '\'' +
                '}';
    }

    /**
     * 获取用户类型
     */
    public String getUserType() {
        // This empty default is what callers get when ext is empty, is not a JSON object, or has
        // no userType key.
        String result = "";

        //当前为空判断ext为空
        if (EmptyUtil.strIsEmpty(ext)) {
            return result;
        }

        JSONObject obj = null;
        try {
            // new JSONObject throws JSONException when ext is not a JSON object. Example: ext
            // {"userType":"a"} yields "a", while {"name":"a"} yields "".
            obj = new JSONObject(ext);
            //ext中有userType字段则取其值
            if (obj.has("userType")) {
                result = obj.getString("userType");
            }

        } catch (JSONException e) {
            // Catching and printing the exception keeps the method from throwing, so a malformed
            // ext looks the same to callers as a missing userType.
            e.printStackTrace();
        }

        return result;
    }
}
