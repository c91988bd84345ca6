/*
 * Recommended feed item for a multi-type list, view type 8, that stores the post, its author and
 * its counters, and turns counts into short display strings. It is Serializable, and every field
 * is a string or a primitive that Java serialization can write. Both formatting methods use one
 * rule: a count of 10000 or more is divided by 10000 and shown with one decimal and the 万 unit,
 * while smaller counts appear as plain integers.
 */
package com.renmerio.module_savvy.entity.local;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class RecommendEntity implements MultiItemEntity , Serializable{

    private String contentImageUrl;
    /**
     * Set from data only; getItemType ignores it and always returns 8.
     */
    private int type;
    private String userName;
    private String avatar;
    private String content;
    private String title;
    private String id;
    private String contentText;
    private int applaudCount;
    private int remarkCount;
    /**
     * Feeds getHot; the browseCount field is separate and is not read there.
     */
    private int hotNumber;
    private String publishTime;
    private String  userId;
    private int answerCount;
    private int browseCount;
    private int collectCount;
    private int disapplaudCount;
    private String  userCode;
    private String  userType;
    private String  userTypeStr;

    public String getContentImageUrl() {
        return contentImageUrl;
    }

    public void setContentImageUrl(String contentImageUrl) {
        this.contentImageUrl = contentImageUrl;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public int getHotNumber() {
        return hotNumber;
    }

    public void setHotNumber(int hotNumber) {
        this.hotNumber = hotNumber;
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public int getRemarkCount() {
        return remarkCount;
    }

    public void setRemarkCount(int remarkCount) {
        this.remarkCount = remarkCount;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getApplaudCount() {
        return applaudCount;
    }


    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public int getDisapplaudCount() {
        return disapplaudCount;
    }

    public void setDisapplaudCount(int disapplaudCount) {
        this.disapplaudCount = disapplaudCount;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserTypeStr() {
        return userTypeStr;
    }

    public void setUserTypeStr(String userTypeStr) {
        this.userTypeStr = userTypeStr;
    }

    @Override
    public int getItemType() {
        return 8;
    }

    /**
     * Builds the like-and-comment footer. Example: applaudCount 12345 with remarkCount 20 gives "
     * 1.2 万赞同 · 20评论", and applaudCount 300 with remarkCount 15000 gives " 300 赞同 · 1.5 万 评论".
     */
    public String getRecommendBottomMsg(){
        String applaudMsg;
        String remarkMsg;
        // Float division followed by %.1f rounding means 99999 shows as "10.0 万". String.format
        // uses the default locale, so the decimal mark can be a comma on some devices.
        if (remarkCount >= 10000){
            float v = (float) remarkCount;
            float f = v / 10000;
            remarkMsg = String.format("%.1f",f) + " 万";
        }else {
            remarkMsg = String.valueOf(remarkCount);
        }
        if (applaudCount >= 10000){
            float v = (float) applaudCount;
            float f = v / 10000;
            applaudMsg = String.format("%.1f",f) + " 万";
        }else {
            applaudMsg = String.valueOf(applaudCount);
        }
        // Spacing depends on the applause text alone. Once that text carries 万, no space comes
        // before either label, and the comment part follows the same spacing whatever its own
        // size.
        if (applaudMsg.contains("万")  ){
            return String.format(" %s赞同 · %s评论",applaudMsg,remarkMsg);
        }else {
            return String.format(" %s 赞同 · %s 评论",applaudMsg,remarkMsg);
        }
    }

    /**
     * Formats hotNumber, not browseCount, with the same 10000 threshold: 25000 becomes " 2.5 万热度"
     * and 800 becomes " 800 热度".
     */
    public String getHot(){
        String browseMsg;
        if (hotNumber >= 10000){
            float v = (float) hotNumber;
            float f = v / 10000;
            browseMsg = String.format("%.1f",f) + " 万";
        }else {
            browseMsg = String.valueOf(hotNumber);
        }
        // The unit text already ends in a space, so the label follows directly when 万 is present
        // and after an added space otherwise.
        if (browseMsg.contains("万")){
            return String.format(" %s热度",browseMsg);
        }else {
            return String.format(" %s 热度",browseMsg);
        }
    }
}
