/*
 * Activity entry from followed users as it comes from the server, used as a list item of view type
 * 7. It holds the post, its author and the current user's interaction flags, and getShowInfo joins
 * the update time with a label picked from type. It is Serializable, so each field is a string or
 * a primitive. The counters mix types: the applaud and remark counts are ints, while the collect
 * and disapplaud counts are strings.
 */
package com.renmerio.module_savvy.entity.server;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renmerio.module_savvy.utils.SavvyTimeUtils;

import java.io.Serializable;

public class FollowDynamicEntity implements Serializable ,MultiItemEntity {

    /**
     * Package-private, unlike the other fields, so classes in this package can read or write it
     * without the accessors.
     */
    int applaudCount;
    /**
     * createTime, publishTime and updateTime are all raw strings; only updateTime feeds
     * getShowInfo.
     */
    private String createTime;
    private String title;
    private String id;
    /**
     * Renaming any field, including odd spellings like this one, changes the Java serialized form,
     * so objects serialized earlier would no longer restore that value.
     */
    private String createrName;
    private String sourceId;
    /**
     * Held as text, so arithmetic or comparison needs parsing first, unlike the int applaudCount
     * and remarkCount.
     */
    private String collectCount;
    private String contentText;
    private String content;
    private int remarkCount;
    private String userId;
    private String createrId;
    private String publishTime;
    private String updateTime;
    private String updaterId;
    private String updaterName;
    /**
     * Drives the action label in getInfoByType: 2 and 3 each have their own text, and every other
     * value falls to the question label.
     */
    private int type;
    /**
     * Stored as an int here, while RecommendEntity keeps userType as a string, so the value cannot
     * be copied between the two without conversion.
     */
    private int userType;
    private String userTypeStr;
    /**
     * The is*Flag fields are plain ints set from data; nothing in this class reads them except
     * their getters.
     */
    private int isCollectFlag;
    private int isRemarkFlag;
    private int isApplaudFlag;
    private String disapplaudCount;
    private int isAnswerFlag;
    private String avatar;
    private String userName;
    private String userCode;
    private String typeStr;
    private int isDisapplaudFlag;
    private int isBrowseFlag;
    private String contentImageUrl;

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getIsCollectFlag() {
        return isCollectFlag;
    }

    public int getIsRemarkFlag() {
        return isRemarkFlag;
    }

    public String getTitle() {
        return title;
    }

    public String getContentText() {
        return contentText;
    }

    public int getIsApplaudFlag() {
        return isApplaudFlag;
    }

    public String getDisapplaudCount() {
        return disapplaudCount;
    }

    public int getIsAnswerFlag() {
        return isAnswerFlag;
    }

    public String getId() {
        return id;
    }

    public String getCreaterName() {
        return createrName;
    }

    public String getSourceId() {
        return sourceId;
    }

    public int getIsBrowseFlag() {
        return isBrowseFlag;
    }

    public String getContentImageUrl() {
        return contentImageUrl;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserName() {
        return userName;
    }

    public String getCreaterId() {
        return createrId;
    }

    public String getCollectCount() {
        return collectCount;
    }

    public String getContent() {
        return content;
    }

    public String getUserId() {
        return userId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIsCollectFlag(int isCollectFlag) {
        this.isCollectFlag = isCollectFlag;
    }

    public void setIsRemarkFlag(int isRemarkFlag) {
        this.isRemarkFlag = isRemarkFlag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public void setIsApplaudFlag(int isApplaudFlag) {
        this.isApplaudFlag = isApplaudFlag;
    }

    public void setDisapplaudCount(String disapplaudCount) {
        this.disapplaudCount = disapplaudCount;
    }

    public void setIsAnswerFlag(int isAnswerFlag) {
        this.isAnswerFlag = isAnswerFlag;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserTypeStr() {
        return userTypeStr;
    }

    public void setUserTypeStr(String userTypeStr) {
        this.userTypeStr = userTypeStr;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public int getIsDisapplaudFlag() {
        return isDisapplaudFlag;
    }

    public void setIsDisapplaudFlag(int isDisapplaudFlag) {
        this.isDisapplaudFlag = isDisapplaudFlag;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdaterId() {
        return updaterId;
    }

    public void setUpdaterId(String updaterId) {
        this.updaterId = updaterId;
    }

    public String getUpdaterName() {
        return updaterName;
    }

    public void setUpdaterName(String updaterName) {
        this.updaterName = updaterName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCreaterName(String createrName) {
        this.createrName = createrName;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setIsBrowseFlag(int isBrowseFlag) {
        this.isBrowseFlag = isBrowseFlag;
    }

    public void setContentImageUrl(String contentImageUrl) {
        this.contentImageUrl = contentImageUrl;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getRemarkCount() {
        return remarkCount;
    }

    public void setRemarkCount(int remarkCount) {
        this.remarkCount = remarkCount;
    }

    public void setCreaterId(String createrId) {
        this.createrId = createrId;
    }

    public void setCollectCount(String collectCount) {
        this.collectCount = collectCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Fixed at 7 whatever type holds; a multi-type adapter uses this value to choose the row
     * layout.
     */
    @Override
    public int getItemType() {
        return 7;
    }

    /**
     * 拼接信息
     */
    public String getShowInfo(){
        // The result is the time text, a middle dot, then the label, with no spaces around the
        // dot; for example, type 3 gives "<formatted time>·回答了问题".
        StringBuffer buffer = new StringBuffer();
        // A new SavvyTimeUtils is created on each call, and its getFormat receives updateTime
        // unchanged, including null when the field was never set.
        SavvyTimeUtils savvyTimeUtils = new SavvyTimeUtils();
        buffer.append( savvyTimeUtils.getFormat(updateTime));
        buffer.append("·");
        buffer.append(getInfoByType(type));
        return buffer.toString();
    }

    /**
     * Maps 3 to "answered a question" and 2 to "published an article"; any other value, including
     * 0, 1 or a negative number, maps to "started a question".
     */
    private String getInfoByType(int type){
        if (type == 3){
            return "回答了问题";
        }else if ( type == 2){
            return "发表了文章";
        }else {
            return "发起了问题";
        }
    }
}
