/*
 * Mutable holder for one conversation's per-user settings: groupId names the conversation,
 * currentUserId and currentSysCode tie it to the signed-in user, and groupOrder, status and the
 * two timestamps carry its state. No logic runs on any value, and setters store whatever they are
 * given without checks.
 */
package com.renmerio.im.basesdk.model;

public class ConversationConfig {
    // 群ID或联系人ID
    private String groupId;
    // 排序标识
    private long groupOrder;
    // 推送时间
    private long hasPushTime;
    // 最后一条消息时间
    private long lastMsgTime;
    // 用户ID
    private String currentUserId;
    // 当前用户所属应用
    private String currentSysCode;
    // 会话配置
    private int status;

    /**
     * Leaves both ids and the system code null and every number zero, for callers that fill the
     * fields through setters.
     */
    public ConversationConfig() {
    }

    /**
     * Parameters come in a different order from the fields: user, system code, group id, order,
     * status, push time, then last-message time; the two trailing longs are both times and are
     * easy to swap.
     */
    public ConversationConfig(String currentUserId, String currentSysCode, String groupId, long groupOrder, int status, long hasPushTime, long lastMsgTime) {
        this.currentUserId = currentUserId;
        this.currentSysCode = currentSysCode;
        this.groupId = groupId;
        this.groupOrder = groupOrder;
        this.status = status;
        this.hasPushTime = hasPushTime;
        this.lastMsgTime = lastMsgTime;
    }

    public long getHasPushTime() {
        return hasPushTime;
    }

    public void setHasPushTime(long hasPushTime) {
        this.hasPushTime = hasPushTime;
    }

    public long getLastMsgTime() {
        return lastMsgTime;
    }

    public void setLastMsgTime(long lastMsgTime) {
        this.lastMsgTime = lastMsgTime;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public String getCurrentSysCode() {
        return currentSysCode;
    }

    public void setCurrentSysCode(String currentSysCode) {
        this.currentSysCode = currentSysCode;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public long getGroupOrder() {
        return groupOrder;
    }

    public void setGroupOrder(long groupOrder) {
        this.groupOrder = groupOrder;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
