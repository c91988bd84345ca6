/*
 * Carries one auto-reply setting: the reply text, a reply time, an integer switch flag, a setting
 * type and a replyUtil value. It is serializable so it can be passed between components. Identity
 * rests on settingType alone, because equals, hashCode and compareTo all use only that field. Two
 * messages with the same type but different text are therefore equal, collapse to one entry in a
 * HashSet, and sort by ascending type.
 */
package com.renmerio.im.basesdk.bean;

import java.io.Serializable;
import java.util.Objects;

public class AutoReplyMsg implements Serializable, Comparable<AutoReplyMsg> {

    private String replyContent;
    private int replyTime;
    private int switchFlag;
    private int settingType;
    private int replyUtil;

    public int getSettingType() {
        return settingType;
    }

    public void setSettingType(int settingType) {
        this.settingType = settingType;
    }

    public int getReplyUtil() {
        return replyUtil;
    }

    public void setReplyUtil(int replyUtil) {
        this.replyUtil = replyUtil;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public int getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(int replyTime) {
        this.replyTime = replyTime;
    }

    public int getSwitchFlag() {
        return switchFlag;
    }

    public void setSwitchFlag(int switchFlag) {
        this.switchFlag = switchFlag;
    }

    @Override
    public String toString() {
        // Omits settingType and replyUtil, so two messages that print alike can still differ in
        // the fields that decide equality.
        return "AutoReplyMsg{" +
                "replyContent='" + replyContent + '\'' +
                ", replyTime=" + replyTime +
                ", switchFlag=" + switchFlag +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AutoReplyMsg msg = (AutoReplyMsg) o;
        return settingType == msg.settingType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(settingType);
    }

    @Override
    public int compareTo(AutoReplyMsg msg) {
        // Orders by subtracting the types: 3 against 1 gives 2, so type 3 sorts after type 1, and
        // equal types give 0.
        return this.settingType-msg.getSettingType();
    }
}
