/*
 * Serializable course record holding counts, author and category details, three 0/1 status flags
 * and the course's video list, all exposed through plain getters and setters. The only logic is
 * getNumberTxt, which turns any count into short display text. Values above 10000 become tenths of
 * ten thousand followed by the 万 suffix, while smaller values print as plain integers. Unset int
 * fields read as 0, and unset String or list fields read as null.
 */
package com.renmerio.savvy.entity.server;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

public class ClassRoomEntity implements Serializable {


    /**
     * 课程是否点赞    0：未点赞       1：点赞
     */
    int isApplaudFlag = 0;

    /**
     * 课程是否收藏  0：未收藏       1：收藏
     */
    int isCollectFlag = 0;

    /**
     * 是否评论  0：未评论       1：已评论
     */
    int isRemarkFlag = 0;

    /**
     * Returns the raw flag value; nothing here limits it to 0 or 1.
     */
    public int getIsRemarkFlag() {
        return isRemarkFlag;
    }

    public void setIsRemarkFlag(int isRemarkFlag) {
        this.isRemarkFlag = isRemarkFlag;
    }

    /**
     * 分享量
     */
    private int shareCount;

    /**
     * 总播放量
     */
    private int totalViewCount;

    /**
     * 更新者id
     */
    private String updaterId;

    /**
     * 创建者id
     */
    private String createrId;

    /**
     * id
     */
    private String id;

    /**
     * 播放量
     */
    private int viewCount;

    /**
     * 扩展字段一
     */
    private String ext1;

    /**
     * 课程封面
     */
    private String image;

    /**
     * 简介
     */
    private String courseDesc;

    /**
     * 收藏量
     */
    private int collectCount;

    /**
     * 评论量
     */
    private int remarkCount;

    /**
     * 基础播放量
     */
    private int viewBase;

    /**
     * 更新时间
     */
    private String updateTime;

    /**
     * 分类编码
     */
    private String categoryCode;

    /**
     * 创建者用户名
     */
    private String createrName;

    /**
     * 讲师头衔
     */
    private String authorTitle;

    /**
     * 课程名称
     */
    private String courseName;

    /**
     * 站点
     */
    private String site;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 讲师姓名
     */
    private String authorName;

    /**
     * 更新者系统用户名
     */
    private String updaterName;

    /**
     * 点赞量
     */
    private int thumbCount;

    /**
     * 二级分类id
     */
    private int categoryId;

    /**
     * 状态
     */
    private int status;

    /**
     * 视频集合
     */
    private List<CourseVideosBean> courseVideos;


    /**
     * The count setters accept any int, including negative values, without checks.
     */
    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setTotalViewCount(int totalViewCount) {
        this.totalViewCount = totalViewCount;
    }

    public void setUpdaterId(String updaterId) {
        this.updaterId = updaterId;
    }

    public void setCreaterId(String createrId) {
        this.createrId = createrId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setCourseDesc(String courseDesc) {
        this.courseDesc = courseDesc;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public void setRemarkCount(int remarkCount) {
        this.remarkCount = remarkCount;
    }

    public void setViewBase(int viewBase) {
        this.viewBase = viewBase;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCreaterName(String createrName) {
        this.createrName = createrName;
    }

    public void setAuthorTitle(String authorTitle) {
        this.authorTitle = authorTitle;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setUpdaterName(String updaterName) {
        this.updaterName = updaterName;
    }

    public void setThumbCount(int thumbCount) {
        this.thumbCount = thumbCount;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getCourseVideos.
     */
    public void setCourseVideos(List<CourseVideosBean> courseVideos) {
        this.courseVideos = courseVideos;
    }

    /**
     * The applaud and collect flags are plain ints set as given, so callers toggling them must
     * write 0 or 1 themselves.
     */
    public void setIsApplaudFlag(int isApplaudFlag) {
        this.isApplaudFlag = isApplaudFlag;
    }

    public void setIsCollectFlag(int isCollectFlag) {
        this.isCollectFlag = isCollectFlag;
    }

    public int getIsApplaudFlag() {
        return isApplaudFlag;
    }

    public int getIsCollectFlag() {
        return isCollectFlag;
    }

    /**
     * Each count getter returns the stored value unformatted; pass it to getNumberTxt to get
     * display text.
     */
    public int getShareCount() {
        return shareCount;
    }

    public int getTotalViewCount() {
        return totalViewCount;
    }

    public String getUpdaterId() {
        return updaterId;
    }

    public String getCreaterId() {
        return createrId;
    }

    public String getId() {
        return id;
    }

    public int getViewCount() {
        return viewCount;
    }

    public String getExt1() {
        return ext1;
    }

    public String getImage() {
        return image;
    }

    public String getCourseDesc() {
        return courseDesc;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public int getRemarkCount() {
        return remarkCount;
    }

    /**
     * viewBase is returned on its own; no method here adds it to viewCount or totalViewCount.
     */
    public int getViewBase() {
        return viewBase;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCreaterName() {
        return createrName;
    }

    public String getAuthorTitle() {
        return authorTitle;
    }

    public String getCourseName() {
        return courseName;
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

    public int getThumbCount() {
        return thumbCount;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns the stored list itself, or null when setCourseVideos was never called.
     */
    public List<CourseVideosBean> getCourseVideos() {
        return courseVideos;
    }

    /**
     * Reads no instance state, so it can format any count, such as getViewCount() or
     * getThumbCount().
     */
    public String getNumberTxt(int num) {
        // The test is strict: exactly 10000 is not above it and prints as "10000", while 10001
        // takes the short form.
        if (num > 10000) {
            // The pattern keeps exactly one decimal place, so 12345 becomes 1.2345 and then "1.2",
            // and 99999 becomes "10.0". The decimal separator follows the default locale.
            DecimalFormat df = new DecimalFormat("0.0");
            // The float cast makes the division fractional; dividing two ints would drop the
            // remainder before formatting.
            String data = df.format(((float) num / 10000.0f));
            // The 万 suffix marks the number as counted in ten thousands, so 12345 returns "1.2万".
            return data + "万";
        } else {
            // Numbers up to 10000, including zero and negatives, print in full with no suffix.
            return String.valueOf(num);
        }

    }
}
