/*
 * Serializable course record holding author, category and audit fields, engagement counts, three
 * int flags and the course's list of CourseVideosBean videos. Apart from plain getters and
 * setters, getNumberTxt turns a count into display text, abbreviating values above ten thousand to
 * one decimal with the 万 suffix.
 */
package com.lib.module_live.entity;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

public class ClassRoomEntity implements Serializable {

    /**
     * Defaults to "2" when never set; the other String fields start as null except categoryName,
     * which starts as "".
     */
    private String authorType = "2";

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    String categoryName = "";

    public String getAuthorType() {
        return authorType;
    }

    public void setAuthorType(String authorType) {
        this.authorType = authorType;
    }

    public int getIsRemarkFlag() {
        return isRemarkFlag;
    }

    public void setIsRemarkFlag(int isRemarkFlag) {
        this.isRemarkFlag = isRemarkFlag;
    }

    /**
     * These int flags default to 0; the class only stores and returns them and never checks their
     * values.
     */
    int isApplaudFlag = 0;
    int isCollectFlag = 0;
    int isRemarkFlag = 0;

    private String authorName;
    private String authorTitle;
    private String categoryCode;
    private String categoryId;
    private int collectCount;
    private String courseDesc;
    private String courseName;
    private String createTime;
    private String createrId;
    private String createrName;
    private String ext1;
    private String id;
    private String image;
    private int remarkCount;
    private int shareCount;
    private String site;
    private int status;
    private int thumbCount;
    /**
     * totalViewCount, viewBase and viewCount are kept apart; no method here combines them.
     */
    private int totalViewCount;
    private String updateTime;
    private String updaterId;
    private String updaterName;
    private int viewBase;
    private int viewCount;

    /**
     * Null until setCourseVideos is called; the setter keeps the given list reference, and
     * getCourseVideos returns that same reference.
     */
    private List<CourseVideosBean> courseVideos;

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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCourseVideos(List<CourseVideosBean> courseVideos) {
        this.courseVideos = courseVideos;
    }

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

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public int getStatus() {
        return status;
    }

    public List<CourseVideosBean> getCourseVideos() {
        return courseVideos;
    }

    /**
     * Uses no field of the instance, so any count can be passed. Only values strictly above 10000
     * are abbreviated: 10000 prints as "10000", while 12345 becomes 12345 / 10000 = 1.2345,
     * formatted with pattern "0.0" to "1.2万", and 99999 rounds to "10.0万". Zero and negative
     * numbers come back as plain digits.
     */
    public String getNumberTxt(int number) {
        if (number > 10000) {
            // DecimalFormat rounds half-even and uses the default locale's symbols, so the decimal
            // separator can differ from "." on some devices.
            DecimalFormat df = new DecimalFormat("0.0");
            return df.format((float) number / (float) 10000) + "万";
        }
        return String.valueOf(number);
    }

}
