/*
 * Public fields holding a tag's code and its name.
 */
package com.altenex.chipsimsdk.bean;

/**
 * 手工打标签的一项定义（manualTag/tags）
 */
public class UserprofileTagMetadataBean {
    public String tagCode;
    public String tagName;
}
