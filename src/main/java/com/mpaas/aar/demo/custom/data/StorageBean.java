/*
 * Key and value of one native storage entry. Both are strings, so a structured value must arrive
 * already serialized as text.
 */
package com.mpaas.aar.demo.custom.data;

/**
 * sp_nativeStorage 的参数：存储的键与值
 */
public class StorageBean {

    private String key;
    private String data;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
