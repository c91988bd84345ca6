/*
 * Mutable holder for one phrase category: its name plus the list of CommonMsgBean entries, stored
 * and returned by reference, and null until set.
 */
package com.renmerio.imuikit.bean;

import java.util.List;

/**
 * 常用语分类：content 是分类名，msgList 是这一类下的常用语
 */
public class NewCommonMsgBean {

    private String content;
    private List<CommonMsgBean> msgList;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<CommonMsgBean> getMsgList() {
        return msgList;
    }

    public void setMsgList(List<CommonMsgBean> msgList) {
        this.msgList = msgList;
    }
}
