/*
 * Holds an online auto-reply setting for a target user: a reply message string, the target user id
 * and an integer switch flag. It is serializable, and toString prints all three fields.
 */
package com.renmerio.im.basesdk.bean;

import java.io.Serializable;

public class OnLineBean implements Serializable {

    /**
     * AutoReplyMsg : string
     * targetUserId : string
     * switchFlag : 0
     */

    private String AutoReplyMsg;
    private String targetUserId;
    private int switchFlag;

    /**
     * The field is capitalised AutoReplyMsg, matching the key in the class comment. It shares its
     * name with the AutoReplyMsg class but holds only a plain String.
     */
    public String getAutoReplyMsg() {
        return AutoReplyMsg;
    }

    public void setAutoReplyMsg(String AutoReplyMsg) {
        this.AutoReplyMsg = AutoReplyMsg;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public int getSwitchFlag() {
        return switchFlag;
    }

    public void setSwitchFlag(int switchFlag) {
        this.switchFlag = switchFlag;
    }

    @Override
    public String toString() {
        return "OnLineBean{" +
                "AutoReplyMsg='" + AutoReplyMsg + '\'' +
                ", targetUserId='" + targetUserId + '\'' +
                ", switchFlag=" + switchFlag +
                '}';
    }
}
