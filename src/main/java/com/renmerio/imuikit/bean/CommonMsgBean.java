/*
 * Mutable holder for one stored common phrase: an int id, its text and the long cmOrder pin value,
 * each returned exactly as it was set.
 */
package com.renmerio.imuikit.bean;

/**
 * 一条常用语；cmOrder 为 0 表示没有置顶，置顶时是置顶的时间
 */
public class CommonMsgBean {

    private int id;
    private String content;
    private long cmOrder;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCmOrder() {
        return cmOrder;
    }

    public void setCmOrder(long cmOrder) {
        this.cmOrder = cmOrder;
    }
}
