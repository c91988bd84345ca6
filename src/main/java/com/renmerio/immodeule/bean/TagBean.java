/*
 * Plain holder of a new tag's name, value and value code; tagValueCode has a getter and no setter,
 * so no method here assigns it.
 */
package com.renmerio.immodeule.bean;

/**
 * 新建的会话标签：标签名与标签值（TagAddBean 的 createTagList）
 */
public class TagBean {

    private String tagName;
    private String tagValue;
    private String tagValueCode;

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

    public String getTagValueCode() {
        return tagValueCode;
    }
}
