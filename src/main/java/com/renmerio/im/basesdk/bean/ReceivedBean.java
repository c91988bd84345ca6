/*
 * Carries the message ids and creation times of a read receipt in two lists set through plain
 * setters.
 */
package com.renmerio.im.basesdk.bean;

import java.util.List;

/**
 * 已读回执消息的内容：被读消息的 id 与创建时间
 */
public class ReceivedBean {
    private List<String> msgId;
    private List<Long> msgCreateTime;

    public List<String> getMsgId() {
        return msgId;
    }

    public void setMsgId(List<String> msgId) {
        // The list reference is stored as given, not copied.
        this.msgId = msgId;
    }

    public List<Long> getMsgCreateTime() {
        return msgCreateTime;
    }

    public void setMsgCreateTime(List<Long> msgCreateTime) {
        this.msgCreateTime = msgCreateTime;
    }
}
