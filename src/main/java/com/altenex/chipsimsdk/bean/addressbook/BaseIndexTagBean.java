/*
 * Holds one index tag string behind a getter and setter. The tag stays null until setBaseIndexTag
 * is called.
 */
package com.altenex.chipsimsdk.bean.addressbook;

/**
 * 内部使用，实际使用BaseIndexPinyinBean
 */
public   class BaseIndexTagBean {

    /**
     * 索引标签
     */
    private String baseIndexTag;

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }
}
