/*
 * One entry in the feed of followed users' activity; the class is also used to build synthetic
 * rows. The int type field is both data and the adapter item type, so the constructors that take
 * only a type, or a title and a type, build placeholder rows. Counters and flags are ints that
 * default to 0, and several strings start as "" so that display code sees empty text instead of
 * null. getShowInfo and showLiveInfo format a time with SavvyTimeUtils and join it with a middle
 * dot to a label looked up by type in SavvyConstants.Array.typeDescribe.
 */
package com.renmerio.savvy.entity.server;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renmerio.lib_common.bean.UserInfoVoBean;
import com.renmerio.savvy.constant.SavvyConstants;
import com.renmerio.savvy.utils.SavvyTimeUtils;

import java.io.Serializable;

public class FollowDynamicEntity implements Serializable, MultiItemEntity {

    /**
     * Starts as "" and has its own getter and setter, separate from image, which also starts as
     * "".
     */
    String imageUrl = "";
    /**
     * createTime, title and contentText start as ""; disapplaudCount, createrName and sourceId
     * start as null.
     */
    private String createTime = "", title = "", contentText = "", disapplaudCount, createrName, sourceId;
    /**
     * isApplaudFlag is set to 0 explicitly, but every int in this declaration already defaults to
     * 0, so a new entity reads as not applauded, not collected and with zero remarks.
     */
    private int isCollectFlag, isRemarkFlag, isApplaudFlag = 0,
            isAnswerFlag, isBrowseFlag, type, isDisapplaudFlag, userType, remarkCount;
    /**
     * An int, so showApplaudCount can compare it against 10000 directly.
     */
    int applaudCount;
    /**
     * updateTime, image and categorIds start as "" and the other strings start as null; updateTime
     * is the time that getShowInfo formats.
     */
    private String id,
            collectCount, content, userId, userTypeStr,
            avatar, publishTime, updateTime = "", categoryCode, categoryName, categoryLevelIds,
            updaterId, updaterName, image = "", createrId, categorIds = "",
            userCode, userName;
    /**
     * Created up front, so getUserInfoVo returns non-null until setUserInfoVo is given null.
     */
    private UserInfoVoBean userInfoVo = new UserInfoVoBean();
    /**
     * Both start at 0 and change only through their setters.
     */
    private int liveStatus = 0;
    private int isSubscribeFlag = 0;

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public int getIsSubscribeFlag() {
        return isSubscribeFlag;
    }

    public void setIsSubscribeFlag(int isSubscribeFlag) {
        this.isSubscribeFlag = isSubscribeFlag;
    }

    /**
     * Leaves type at 0, so getItemType returns 0.
     */
    public FollowDynamicEntity() {

    }

    /**
     * Constructor for marker rows; FollowUserDynamicGroup passes -1 and -2 here.
     */
    public FollowDynamicEntity(int type) {
        this.type = type;
    }

    /**
     * FollowUserDynamicGroup.getEmpty uses this with type -7 for its empty-state row.
     */
    public FollowDynamicEntity(String title, int type) {
        this.title = title;
        this.type = type;
    }

    /**
     * Also sets id; every other field keeps its default.
     */
    public FollowDynamicEntity(String title, int type, String id) {
        this.title = title;
        this.type = type;
        this.id = id;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryLevelIds() {
        return categoryLevelIds;
    }

    public void setCategoryLevelIds(String categoryLevelIds) {
        this.categoryLevelIds = categoryLevelIds;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCategorIds() {
        return categorIds;
    }

    public void setCategorIds(String categorIds) {
        this.categorIds = categorIds;
    }

    public UserInfoVoBean getUserInfoVo() {
        return userInfoVo;
    }

    public void setUserInfoVo(UserInfoVoBean userInfoVo) {
        this.userInfoVo = userInfoVo;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImage() {
        return image;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    /**
     * Below 10000 the count prints as an integer. From 10000 up it is divided by 10000, shown with
     * one decimal in the default locale, and followed by " 万" with a space, e.g. 9999 gives "9999"
     * and 12345 gives "1.2 万".
     */
    public String showApplaudCount() {
        return applaudCount < 10000 ? String.valueOf(applaudCount) : String.format("%.1f", ((float) applaudCount / 10000f)) + " 万";
    }

    /**
     * Same rule applied to remarkCount; dividing the int by 10000f already gives a float, e.g.
     * 25000 gives "2.5 万".
     */
    public String showRemark() {
        return remarkCount < 10000 ? String.valueOf(remarkCount) : String.format("%.1f", (remarkCount / 10000f)) + " 万";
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
     * Returns the type field, so setType also changes which layout an adapter picks for this
     * entry.
     */
    @Override
    public int getItemType() {
        return type;
    }


    /**
     * Creates a new SavvyTimeUtils on each call and formats updateTime. If the type has no label,
     * the result ends with a bare dot.
     */
    public String getShowInfo() {
        SavvyTimeUtils utils = new SavvyTimeUtils();
        return utils.getFormat(updateTime) + "·"
                + getInfoByType(type);
    }

    /**
     * Checking both bounds keeps negative marker types such as -1, and types past the array's end,
     * out of the array lookup; both get "".
     */
    private String getInfoByType(int type) {
        if (type < SavvyConstants.Array.typeDescribe.length && type >= 0) {
            return SavvyConstants.Array.typeDescribe[type];
        } else {
            return "";
        }
    }

    /**
     * Same shape as getShowInfo, but formats createTime instead of updateTime.
     */
    public String showLiveInfo() {
        SavvyTimeUtils utils = new SavvyTimeUtils();
        return utils.getFormat(createTime) + "·"
                + getInfoByType(type);
    }
}
