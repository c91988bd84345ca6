/*
 * Holds one video record: author, counters, flags, timing and media fields, most of them as
 * strings. Most fields have no setter and no constructor fills them, so they can only be populated
 * by reflection-based tools such as JSON mappers. Only remarkCount, thumbCount and isApplaudFlag
 * can be changed through setters after the object exists. getShowTotalViewCount is the one getter
 * that computes a value; it turns totalViewCount into display text.
 */
package com.renmerio.savvy.entity.local;

import com.renmerio.lib_common.bean.UserInfoVoBean;

public class SavvyVideoEntity {

    private String categoryCode;
    private String sort;
    private String authorId;
    /**
     * Has no default value, so getUserInfoVo returns null when nothing filled it.
     */
    private UserInfoVoBean userInfoVo;
    /**
     * Boxed Long, so it may be null: getTotalViewCount returns that null as is, while
     * getShowTotalViewCount treats it as 0.
     */
    private Long totalViewCount;
    private String categoryId;
    private String site;
    private String status;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 作者姓名
     */
    private String authorName;
    /**
     * 是否关注标记
     */
    private String whetherAttention;
    /**
     * 时长
     */
    private Long duration;
    private String id;
    /**
     * Counters such as this one, collectCount and remarkCount are strings, so callers have to
     * parse them before doing arithmetic.
     */
    private String shareCount;
    /**
     * 视频地址
     */
    private String videoUrl;
    private String updaterId;
    /**
     * 名称
     */
    private String videoName;
    private String createrId;
    /**
     * 观看数
     */
    private String viewCount;

    private String collectCount;
    /**
     * Flags are stored as strings, not booleans; this class compares none of them, so the code
     * that reads them decides which values are valid.
     */
    private String isCollectFlag;
    /**
     * 是否评论标记
     */
    private String isRemarkFlag;
    /**
     * 封面
     */
    private String image;
    private String viewRate;
    /**
     * 视频类型
     */
    private String videoType;
    /**
     * 基础观看数量
     */
    private String viewBase;
    /**
     * 更新时间
     */
    private String updateTime;
    /**
     * 创建人名称
     */
    private String createrName;
    private String updaterName;
    private String isApplaudFlag;
    /**
     * A primitive int, so an unset value reads as 0 rather than null, unlike the string and Long
     * counters around it.
     */
    private int thumbCount;
    private String fileName;
    /**
     * Kept apart from the numeric duration; nothing here computes either one from the other.
     */
    private String formatDuration;
    private String videoDesc;
    private String remarkCount;
    private String isViewFlag;
    /**
     * Boxed Long, so getFileSize returns null when no size was filled in.
     */
    private Long fileSize;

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

    public Long getDuration() {
        return duration;
    }

    public String getShareCount() {
        return shareCount;
    }

    public Long getTotalViewCount() {
        return totalViewCount;
    }

    /**
     * Counts above 10000 are shown in units of ten thousand with two decimals, e.g. 12345 gives
     * "1.23". 10000 and below print unchanged, e.g. 10000 gives "10000". A missing totalViewCount
     * prints "0", and String.format uses the default locale's decimal separator.
     */
    public String getShowTotalViewCount() {
        // The null check comes first so that unboxing in the comparison cannot throw. Casting to
        // float before the division keeps the fraction, e.g. 25000 gives "2.50" rather than 2.
        if (totalViewCount != null && totalViewCount > 10000) {
            return String.format("%.2f", (float) totalViewCount / 10000f);
        } else {
            // The ternary turns null into 0L before String.valueOf, so this branch prints "0" and
            // never "null".
            return String.valueOf(totalViewCount == null ? 0L : totalViewCount);
        }
    }

    public String getIsApplaudFlag() {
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
        return collectCount;
    }

    /**
     * One of only three setters in the class, so remarkCount can be overwritten in place while the
     * other counters cannot.
     */
    public void setRemarkCount(String remarkCount) {
        this.remarkCount = remarkCount;
    }
    public String getRemarkCount() {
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

    public String getAuthorName() {
        return authorName;
    }

    public String getUpdaterName() {
        return updaterName;
    }

    /**
     * thumbCount can also be changed after the object is built; its getter returns the plain int,
     * so it is 0 when it was never set.
     */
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

    /**
     * isApplaudFlag is the only flag with a setter; the value is stored exactly as given.
     */
    public void setIsApplaudFlag(String isApplaudFlag) {
        this.isApplaudFlag = isApplaudFlag;
    }


}
