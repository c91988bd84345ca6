/*
 * Represents one feed item for recommendation lists, and its type field doubles as the adapter
 * item type, so a single class covers several row kinds. Most string fields start as empty
 * strings, so their getters return "" rather than null when unset; publishTime, id and the user
 * fields have no default. Besides plain getters and setters, it formats raw numbers for display:
 * video length as mm:ss or hh:mm:ss, and counts of 10000 or more as tenths followed by 万. Those
 * formats use String.format with the default locale, so the decimal mark follows the device
 * settings.
 */
package com.renmerio.savvy.entity.local;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renmerio.lib_common.bean.UserInfoVoBean;

import java.io.Serializable;

public class RecommendEntity implements MultiItemEntity, Serializable {
    /**
     * 创建时间
     */
    private String publishTime;
    /**
     * ID
     */
    private String id;
    /**
     * 标题
     */
    private String title = "";
    /**
     * 内容
     */
    private String content = "";
    /**
     * 区分标签 ，个人、图文、视频、直播、话题等
     */
    private int type;
    /**
     * 类型展示
     */
    private String typeStr = "";
    private String contentText = "";
    /**
     * 用户ID
     */
    private String userId;
    /**
     * 用户名称
     */
    private String userName;
    /**
     * 用户头像
     */
    private String avatar;
    /**
     * 用户编码
     */
    private String userCode;
    /**
     * 用户类型 0：代表专家 1：代表用户 -1：无用户
     */
    private String userType;
    private String userTypeStr;
    /**
     * Raw heat count, which getHot formats for display.
     */
    private int hotNumber = 0;
    private int browseCount;
    /**
     * Raw play count, which showPlayCount formats for display.
     */
    private int playCount;
    /**
     * Total length in seconds, formatted by showVideoTime; the separate duration field is not used
     * by any helper here.
     */
    private int videoTime;
    /**
     * 作者名称
     */
    private String authorName = "";
    /**
     * 作者头衔职位
     */
    private String authorTitle = "";
    /**
     * 视频、直播的封面图
     */
    private String imageUrl = "";
    /**
     * 类别code
     */
    private String categoryCode = "";
    /**
     * 类别ID
     */
    private String categorIds = "";
    /**
     * 分类名称：展示小标签名字
     */
    private String categoryName = "";
    /**
     * 直播的视频时长
     */
    private Long duration;
    /**
     * 评论数
     */
    private int remarkCount;
    /**
     * 不赞同数
     */
    private int disapplaudCount;
    /**
     * 赞同数
     */
    private int applaudCount;
    /**
     * 收藏数
     */
    private int collectCount;
    /**
     * 回答数
     */
    private int answerCount;
    /**
     * 直播状态 0，1播放状态，默认0停止状态
     */
    private int liveStatus;
    /**
     * 订阅状态
     */
    private int isSubscribeFlag;
    /**
     * 话题参与数量
     */
    private int topicPartakeNum;
    /**
     * 话题ID
     */
    private String topicId = "";

    /**
     * 课程的序列号
     */
    private String seqNo = "未接入";


    /**
     * 用户信息
     */
    private UserInfoVoBean userInfoVo = new UserInfoVoBean();

    public RecommendEntity() {
    }

    /**
     * Sets only type and title, so the caller chooses which row layout the item gets.
     */
    public RecommendEntity(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public int getPlayCount() {
        return playCount;
    }

    //获取视频时长
    public String showVideoTime() {
        // Example: 125 seconds gives "02:05" and 3725 seconds gives "01:02:05".
        return formattedTime(videoTime);
    }

    public String getSeqNo() {
        return seqNo;
    }

    /**
     * 时间转化: 秒部分向下取整 , 分部分为向下取整后的分部分
     */
    private String formattedTime(long totalSeconds) {
        // Integer division truncates at each step. For 3725: hours = 1, minutes = (3725 - 3600) /
        // 60 = 2, seconds = 3725 - 3600 - 120 = 5.
        long hours = totalSeconds / 60 / 60;
        long minutes = (totalSeconds - (hours * 60 * 60)) / 60;
        long seconds = totalSeconds - (hours * 60 * 60) - minutes * 60;
        if (hours == 0) {
            return asTwoDigit(minutes) + ":" + asTwoDigit(seconds);
        }
        return asTwoDigit(hours) + ":" + asTwoDigit(minutes) + ":" + asTwoDigit(seconds);
    }

    /**
     * 宽度显示两位数
     */
    private String asTwoDigit(long number) {
        // Pads only values below 10: 7 gives "07" and 12 gives "12", while 100 stays "100".
        return (number < 10 ? "0" : "") + String.valueOf(number);
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    //获取播放次数
    public String showPlayCount() {
        // Counts of 10000 or more are shown in tenths of 万 with a space: 12345 gives "1.2 万" and
        // 19999 rounds to "2.0 万"; below 10000 the plain number is returned.
        if (this.playCount >= 10000) {
            return String.format("%.1f", (float) this.playCount / 10000) + " 万";
        }
        return String.valueOf(this.playCount);
    }


    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public int getTopicPartakeNum() {
        return topicPartakeNum;
    }

    public String getShowtopicPointNum() {
        String numStr;
        // No space goes before 万 here, unlike the other helpers: 25000 gives "2.5万人参与讨论" and 300
        // gives "300人参与讨论".
        if (topicPartakeNum >= 10000) {
            numStr = String.format("%.1f", (float) topicPartakeNum / 10000) + "万";
        } else {
            numStr = String.valueOf(topicPartakeNum);
        }
        return numStr + "人参与讨论";
    }

    public void setTopicPartakeNum(int topicPartakeNum) {
        this.topicPartakeNum = topicPartakeNum;
    }

    public int getIsSubscribeFlag() {
        return isSubscribeFlag;
    }

    public void setIsSubscribeFlag(int isSubscribeFlag) {
        this.isSubscribeFlag = isSubscribeFlag;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setAuthorTitle(String authorTitle) {
        this.authorTitle = authorTitle;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setUserInfoVo(UserInfoVoBean userInfoVo) {
        this.userInfoVo = userInfoVo;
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

    public String getCategorIds() {
        return categorIds;
    }

    public void setCategorIds(String categorIds) {
        this.categorIds = categorIds;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getAuthorTitle() {
        return authorTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Long getDuration() {
        return duration;
    }

    public UserInfoVoBean getUserInfoVo() {
        return userInfoVo;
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

    /**
     * Returns the int count widened to double, so 5 reads as 5.0 even though the setter takes an
     * int.
     */
    public double getApplaudCount() {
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

    /**
     * The item type is the content type, so calling setType also changes the layout the adapter
     * picks.
     */
    @Override
    public int getItemType() {
        return this.type;
    }

    /**
     * The output always starts with a space. Only the applaud count decides the spacing: when it
     * contains 万, the spaces before the labels are dropped. Example: applaud 15000 with 30 remarks
     * gives " 1.5 万赞同 · 30评论", while applaud 20 with 30 remarks gives " 20 赞同 · 30 评论".
     */
    public String getRecommendBottomMsg() {
        String remarkCount;
        if (this.remarkCount >= 10000) {
            remarkCount = String.format("%.1f", (float) this.remarkCount / 10000) + " 万";
        } else {
            remarkCount = String.valueOf(this.remarkCount);
        }
        String applaudCount;
        if (this.applaudCount >= 10000) {
            applaudCount = String.format("%.1f", (float) this.applaudCount / 10000) + " 万";

        } else {
            applaudCount = String.valueOf(this.applaudCount);
        }
        if (applaudCount.contains("万")) {
            return String.format(" %s赞同 · %s评论", applaudCount, remarkCount);
        }
        return String.format(" %s 赞同 · %s 评论", applaudCount, remarkCount);

    }

    /**
     * Follows the same rule with a leading space: 9999 gives " 9999 热度" and 10000 gives " 1.0
     * 万热度".
     */
    public String getHot() {
        String hot ;
        if (this.hotNumber >= 10000) {
            hot = String.format("%.1f", (float) this.hotNumber / 10000) + " 万";
        } else {
            hot = String.valueOf(this.hotNumber);
        }

        if (hot.contains("万")) {
            return String.format(" %s热度", hot);
        }
        return String.format(" %s 热度", hot);
    }


}
