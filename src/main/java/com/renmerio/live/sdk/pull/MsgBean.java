/*
 * Plain bean with getters and setters and no checks. An unset type reads as 0, which is none of
 * the listed codes, and the strings stay null.
 */
package com.renmerio.live.sdk.pull;

/**
 * 本地示例消息：type 1 欢迎语 2 直播间内容 3 @消息 4 送礼品 5 关注 6 点赞
 */
public class MsgBean {
    private int type;
    private String userName;
    private String msg;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
