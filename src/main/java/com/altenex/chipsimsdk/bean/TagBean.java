/*
 * A mutable pair of tag name and tag value, filled through setters and read through getters; both
 * are null until set.
 */
package com.altenex.chipsimsdk.bean;

/**
 * 群组标签：新建时提交的标签名与标签值（TagAddBean.createTagList）
 */
public class TagBean {
    private String tagName;
    private String tagValue;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getTagValue() {
        return tagValue;
    }

    public void setTagValue(String tagValue) {
        this.tagValue = tagValue;
    }
}
