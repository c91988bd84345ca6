/*
 * A read-only pair of two strings; neither field has a setter.
 */
package com.renmerio.lib_common.bean;

/**
 * H5 存取的浏览记录：key 与数据
 */
public class FoundHistoryEntity {

    private String key;
    private String data;

    public String getKey() {
        return key;
    }

    public String getData() {
        return data;
    }
}
