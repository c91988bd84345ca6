/*
 * Holds one short video's data: file details, author and merchant user info, category, counters,
 * and the viewer's collect, remark, view, follow and like flags. A few getters derive display
 * text: durations of 0 or null are replaced, and counts of 10000 or more are shown in units of ten
 * thousand with a "w" suffix. Setters exist for the values a screen can change locally, such as
 * follow state, like state, total views, and remark and thumb counts.
 */
package com.lib.module_live.entity;

import com.renmerio.lib_common.bean.UserInfoVoBean;

public class SavvyVideoEntity {

    private String videoType;
    private String fileName;
    private Long fileSize;
    private Long duration;
    private String formatDuration;
    private String isCollectFlag;
    private String collectCount;
    private String isRemarkFlag;
    private String shareCount;
    private Long totalViewCount;
    private String isViewFlag;
    private String videoName;
    private String videoDesc;
    private String videoUrl;
    private String image;
    private String categoryId;
    private String categoryCode;
    private String categoryName;
    private String authorId;
    private String authorName;
    /**
     * authorType defaults to "2", and whetherAttention and isApplaudFlag default to "0", so these
     * getters return a value even when the data leaves them out.
     */
    private String authorType = "2";
    private String status;
    private String site;
    private String viewCount;
    private String viewRate;
    private String viewBase;
    private UserInfoVoBean mchUser;
    private String sort;
    private String updaterId;
    private String createrId;
    private String createTime;
    private String updateTime;
    private String id;
    private UserInfoVoBean userInfoVo;
    private String whetherAttention = "0";
    private String isApplaudFlag = "0";
    private String createrName;
    private String updaterName;
    private String nickName = "";

    public UserInfoVoBean getMchUser() {
        return mchUser;
    }

    public void setMchUser(UserInfoVoBean mchUser) {
        this.mchUser = mchUser;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setWhetherAttention(String whetherAttention) {
        this.whetherAttention = whetherAttention;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public String getFormatDuration() {
        return formatDuration;
    }

    public String getFileName() {
        return fileName;
    }

    public String getIsViewFlag() {
        return isViewFlag;
    }

    public String getVideoDesc() {
        return videoDesc;
    }

    public String getIsCollectFlag() {
        return isCollectFlag;
    }

    public UserInfoVoBean getUserInfoVo() {
        return userInfoVo;
    }

    public String getWhetherAttention() {
        return whetherAttention;
    }


    //时长为0时按1000处理
    public Long getDuration() {
        // Null is handled the same way as 0, and the 1000 is written back into the field, so later
        // reads return 1000 directly.
        if (duration == null || duration == 0) {
            duration = 1000L;
        }
        return duration;
    }

    public String getShareCount() {
        return shareCount;
    }

    public void setTotalViewCount(Long totalViewCount) {
        this.totalViewCount = totalViewCount;
    }
    public Long getTotalViewCount() {
        return totalViewCount;
    }
    /**
     * A null total gives "0". Values of 10000 or more are divided by 10000 and formatted to two
     * decimals, e.g. 12345 → 1.2345 → "1.23w". 9999 stays "9999". String.format uses the default
     * locale, so the decimal separator can differ between devices.
     */
    public String getShowTotalViewCount() {
        return totalViewCount != null && totalViewCount >= 10000 ?
                String.format("%.2f", totalViewCount/ 10000f)+"w": String.valueOf(totalViewCount == null ? 0L : totalViewCount);
    }
    /**
     * The same rule applies to the long remarkCount, which cannot be null: 25000 → "2.50w", and 0
     * → "0".
     */
    public String getShowRemarkCount() {
        return remarkCount >= 10000 ?
                String.format("%.2f", remarkCount / 10000f) + "w" : String.valueOf(remarkCount);
    }
    /**
     * The same rule applies to the int thumbCount: 10000 → "1.00w", and 9876 → "9876".
     */
    public String getShowThumbCount() {
        return thumbCount >= 10000 ?
                String.format("%.2f", thumbCount / 10000f) + "w" : String.valueOf(thumbCount);
    }
/**
 * Returns the string like state. It is separate from the boolean likes, and neither setter updates
 * the other.
 */
public String getIsApplaudFlag(){
        return isApplaudFlag;
}
    public String getVideoUrl() {
        return videoUrl;
    }

    public String getUpdaterId() {
        return updaterId;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getCreaterId() {
        return createrId;
    }

    public String getId() {
        return id;
    }


    public String getViewCount() {
        return viewCount;
    }

    public String getIsRemarkFlag() {
        return isRemarkFlag;
    }


    public String getImage() {
        return image;
    }

    public String getViewRate() {
        return viewRate;
    }

    public String getVideoType() {
        return videoType;
    }
    public String getCollectCount() {
        return collectCount ;
    }
    /**
     * remarkCount is a primitive defaulting to 0, unlike the boxed totalViewCount, so the display
     * getter needs no null check.
     */
    private long remarkCount = 0;

    public void setRemarkCount(long remarkCount) {
        this.remarkCount = remarkCount;
    }

    public long getRemarkCount() {
        return remarkCount;
    }

    public String getViewBase() {
        return viewBase;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getSort() {
        return sort;
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getCreaterName() {
        return createrName;
    }

    public String getSite() {
        return site;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Concatenating with "" always gives a non-null String; a null authorName comes back as the
     * text "null".
     */
    public String getAuthorName() {
        return ""+authorName;
    }

    public String getUpdaterName() {
        return updaterName;
    }

    /**
     * thumbCount is an int defaulting to 0, so counts above Integer.MAX_VALUE cannot be held.
     */
    private int thumbCount = 0;

    public void setThumbCount(int thumbCount) {
        this.thumbCount = thumbCount;
    }

    public int getThumbCount() {
        return thumbCount;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getStatus() {
        return status;
    }
    //点赞的状态
    public void setIsApplaudFlag(String isApplaudFlag) {
        this.isApplaudFlag = isApplaudFlag;
    }
    //点赞的布尔值 ，通用
    private boolean likes;

    /**
     * Returns the boolean like state, which defaults to false and is set only through setLikes.
     */
    public boolean isLikes() {
        return likes;
    }

    public void setLikes(boolean likes) {
        this.likes = likes;
    }
    public String getAuthorType() {
        return authorType;
    }

    public void setAuthorType(String authorType) {
        this.authorType = authorType;
    }
}
