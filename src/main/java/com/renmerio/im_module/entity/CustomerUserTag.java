/*
 * Read-only tag row filled from the answer; count reads as 0 when absent.
 */
package com.renmerio.im_module.entity;

/**
 * 用户标签（manualTag/usertags）：标签名和命中次数。
 */
public class CustomerUserTag {
    private String tagName;
    private int count;

    public String getTagName() {
        return tagName;
    }

    public int getCount() {
        return count;
    }
}
