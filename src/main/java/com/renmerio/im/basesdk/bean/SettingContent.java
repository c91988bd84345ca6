/*
 * Holds a set of user settings as a serializable value object. The fields are a remark, a display
 * name, reminder switches, a reminder rate with its name, begin and end time strings, a long
 * operation time, a close-robot flag held as an int, a work chat user id and a show flag. The
 * class has only field accessors and a toString that prints every field. Nothing here ties the
 * begin and end times or the rate and its name to one another.
 */
package com.renmerio.im.basesdk.bean;

import java.io.Serializable;

/**
 * showName
 * userRemark
 * isOpenRemind
 * remindRate
 * remindRateName
 * remindBeginTime
 * remindEndTime
 * operationTime
 * isShow
 */
public class SettingContent implements Serializable {
    /**
     * The accessors are isOpenRemind and setOpenRemind. Bean-style introspection sees this as a
     * property named openRemind, while field-based tools see the name isOpenRemind.
     */
    private boolean isOpenRemind;
    /**
     * remindRate and remindRateName are separate strings, and nothing keeps them in step.
     */
    private String remindRate;
    private String remindRateName;
    /**
     * Begin and end times are free-form strings, with no format or ordering enforced.
     */
    private String remindBeginTime;
    private String remindEndTime;
    /**
     * The only long field; it stays 0 until set.
     */
    private long operationTime;
    private String userRemark;
    /**
     * Held as an int, unlike the boolean flags beside it, and its values are not checked here.
     */
    private int isCloseRecommendRobot;
    private boolean openPhoneRemind;
    private String workChatUserId;
    private String showName;
    /**
     * Read by isShow and written by setShow, so bean-style introspection maps it to a property
     * named show.
     */
    private boolean isShow;


    @Override
    public String toString() {
        // Prints all twelve fields in declaration order.
        return "SettingContent{" +
                "isOpenRemind=" + isOpenRemind +
                ", remindRate='" + remindRate + '\'' +
                ", remindRateName='" + remindRateName + '\'' +
                ", remindBeginTime='" + remindBeginTime + '\'' +
                ", remindEndTime='" + remindEndTime + '\'' +
                ", operationTime=" + operationTime +
                ", userRemark='" + userRemark + '\'' +
                ", isCloseRecommendRobot=" + isCloseRecommendRobot +
                ", openPhoneRemind=" + openPhoneRemind +
                ", workChatUserId='" + workChatUserId + '\'' +
                ", showName='" + showName + '\'' +
                ", isShow=" + isShow +
                '}';
    }

    public boolean isOpenPhoneRemind() {
        return openPhoneRemind;
    }

    public void setOpenPhoneRemind(boolean openPhoneRemind) {
        this.openPhoneRemind = openPhoneRemind;
    }

    public String getUserRemark() {
        return userRemark;
    }

    public void setUserRemark(String userRemark) {
        this.userRemark = userRemark;
    }

    public long getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(long operationTime) {
        this.operationTime = operationTime;
    }

    public boolean isOpenRemind() {
        return isOpenRemind;
    }

    /**
     * The parameter is openRemind and the field is isOpenRemind, so the assignment needs no this.
     * prefix.
     */
    public void setOpenRemind(boolean openRemind) {
        isOpenRemind = openRemind;
    }

    public String getRemindRate() {
        return remindRate;
    }

    public void setRemindRate(String remindRate) {
        this.remindRate = remindRate;
    }

    public String getRemindRateName() {
        return remindRateName;
    }

    public void setRemindRateName(String remindRateName) {
        this.remindRateName = remindRateName;
    }

    public String getRemindBeginTime() {
        return remindBeginTime;
    }

    public void setRemindBeginTime(String remindBeginTime) {
        this.remindBeginTime = remindBeginTime;
    }

    public String getRemindEndTime() {
        return remindEndTime;
    }

    public void setRemindEndTime(String remindEndTime) {
        this.remindEndTime = remindEndTime;
    }

    public int getIsCloseRecommendRobot() {
        return isCloseRecommendRobot;
    }

    public void setIsCloseRecommendRobot(int isCloseRecommendRobot) {
        this.isCloseRecommendRobot = isCloseRecommendRobot;
    }

    public String getWorkChatUserId() {
        return workChatUserId;
    }

    public void setWorkChatUserId(String workChatUserId) {
        this.workChatUserId = workChatUserId;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
