/*
 * Holds one reminder setting as a plain mutable bean: whether reminding is on, how often it fires,
 * the begin and end of the reminder window kept as strings, and when the setting last changed as a
 * long. The getters and setters only read and write fields, with no validation or conversion.
 */
package com.renmerio.im.basesdk.model;

public class SettingContent {

    /**
     * This is a primitive long, so a setting that was never assigned reads as 0 rather than null.
     */
    private long operationTime;
    private boolean isOpenRemind;
    //提醒频率
    private String remindRate;
    private String remindRateName;
    //开始提醒时间
    private String remindBeginTime;
    //结束提醒时间
    private String remindEndTime;

    public long getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(long operationTime) {
        this.operationTime = operationTime;
    }

    public boolean isOpenRemind() {
        return isOpenRemind;
    }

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
}
