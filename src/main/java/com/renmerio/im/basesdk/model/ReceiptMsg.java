/*
 * Plain holder pairing a message id with the id of a user who has read it; both fields start null
 * until their setters run.
 */
package com.renmerio.im.basesdk.model;

public class ReceiptMsg {
    private String msgId;
    private String readedUserId;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getReadedUserId() {
        return readedUserId;
    }

    public void setReadedUserId(String readedUserId) {
        this.readedUserId = readedUserId;
    }
}
