/*
 * Base bean holding one mutable index tag string, null until set, with no validation.
 */
package com.renmerio.im.basesdk.model;

public class BaseIndexTagBean {
    private String baseIndexTag;

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }
}
