/*
 * Video detail record filled from outside the class and read through getters. getNumberTxt formats
 * any count for display and reads no field, so callers pass thumbCount, collectCount or another
 * number themselves.
 */
package com.lib.module_live.entity;

import com.renmerio.lib_common.bean.UserInfoVoBean;
import com.tencent.liteav.demo.superplayer.model.entity.AliVideoInfoBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 视频详情：作者、播放信息、点赞/收藏/评论数与当前用户的点赞、收藏、评论、关注标记（1 是 0 否）。
 */
public class SavvyVideoDetailEntity {

    private String id;
    private String videoName;
    private String videoDesc;
    private String videoUrl;
    private String image;
    /**
     * Boxed, so getFileSize can return null; unboxing that into a long throws
     * NullPointerException.
     */
    private Long fileSize;
    private String categoryName;
    private String categoryCode;
    private String authorId;
    /**
     * Starts as "2" rather than null; anything that writes the field afterwards replaces it.
     */
    private String authorType = "2";
    private String updateTime;
    /** 0 为已删除 */
    private int status;
    private int thumbCount;
    private int collectCount;
    private int remarkCount;
    /**
     * A long, unlike the int viewCount and viewBase, so totals past the int range fit.
     */
    private long totalViewCount;
    private int viewCount;
    private int viewBase;
    private int isApplaudFlag;
    private int isCollectFlag;
    private int isRemarkFlag;
    private int whetherAttention;
    private UserInfoVoBean userInfoVo;
    private UserInfoVoBean mchUser;
    private List<AliVideoInfoBean> playInfoArray;

    public String getId() {
        return id;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoDesc() {
        return videoDesc;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getImage() {
        return image;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getAuthorType() {
        return authorType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getStatus() {
        return status;
    }

    public int getThumbCount() {
        return thumbCount;
    }

    /**
     * Setters exist only for the three counts and the four per-user flags; every other field stays
     * as loaded.
     */
    public void setThumbCount(int thumbCount) {
        this.thumbCount = thumbCount;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public int getRemarkCount() {
        return remarkCount;
    }

    public void setRemarkCount(int remarkCount) {
        this.remarkCount = remarkCount;
    }

    public long getTotalViewCount() {
        return totalViewCount;
    }

    public int getViewCount() {
        return viewCount;
    }

    public int getViewBase() {
        return viewBase;
    }

    public int getIsApplaudFlag() {
        return isApplaudFlag;
    }

    public void setIsApplaudFlag(int isApplaudFlag) {
        this.isApplaudFlag = isApplaudFlag;
    }

    public int getIsCollectFlag() {
        return isCollectFlag;
    }

    public void setIsCollectFlag(int isCollectFlag) {
        this.isCollectFlag = isCollectFlag;
    }

    public int getIsRemarkFlag() {
        return isRemarkFlag;
    }

    public void setIsRemarkFlag(int isRemarkFlag) {
        this.isRemarkFlag = isRemarkFlag;
    }

    public int getWhetherAttention() {
        return whetherAttention;
    }

    public void setWhetherAttention(int whetherAttention) {
        this.whetherAttention = whetherAttention;
    }

    public UserInfoVoBean getUserInfoVo() {
        return userInfoVo;
    }

    public UserInfoVoBean getMchUser() {
        return mchUser;
    }

    /**
     * Returns the held list itself, so a caller that changes it changes this entity's list.
     */
    public List<AliVideoInfoBean> getPlayInfoArray() {
        return playInfoArray;
    }

    /**
     * 超过一万以“万”为单位保留一位小数，如 12345 为 1.2万
     */
    public String getNumberTxt(int number) {
        // The test is strictly greater than 10000, so exactly 10000 stays "10000", and zero or
        // negative values print as plain integers.
        if (number > 10000) {
            // Float division, then one decimal place with rounding: 19999 becomes 1.9999 and
            // prints "2.0万", while 10001 prints "1.0万".
            return new DecimalFormat("0.0").format((float) number / 10000) + "万";
        }
        return String.valueOf(number);
    }
}
