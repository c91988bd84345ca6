/*
 * An immutable filter item built by one of two constructors. The shorter constructor leaves
 * parentId null.
 */
package com.renmerio.lib_common.bean;

/**
 * 本地筛选项：名称、编码、id 与上级 id
 */
public class LocalSiftBean {

    private String name;
    private String code;
    private String id;
    private String parentId;

    public LocalSiftBean(String name, String code, String id) {
        this.name = name;
        this.code = code;
        this.id = id;
    }

    public LocalSiftBean(String name, String code, String id, String parentId) {
        // Delegates the first three fields, so both constructors set name, code and id the same
        // way.
        this(name, code, id);
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }
}
