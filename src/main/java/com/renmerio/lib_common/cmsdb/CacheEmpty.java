/*
 * Holds one cache row: a key, the JSON text stored under it and a public _id; the JSON is kept as
 * a string and never parsed here.
 */
package com.renmerio.lib_common.cmsdb;

/**
 * cache 表的一行：key 与对象的 JSON
 */
public class CacheEmpty {

    private String key;
    private String json;
    public Integer _id;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
