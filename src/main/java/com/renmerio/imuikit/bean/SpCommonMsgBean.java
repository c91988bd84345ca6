/*
 * Mutable holder for one business tree node: a name and its content string, both null until set
 * and returned as stored.
 */
package com.renmerio.imuikit.bean;

/**
 * 业务树上的一个节点（常用语里按业务发送）
 */
public class SpCommonMsgBean {

    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
