/*
 * Mutable holder for a single recommended reply text, returned exactly as set.
 */
package com.renmerio.imuikit.bean;

/**
 * 智能推荐的一条回复
 */
public class EsPageInfo {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
