/*
 * Read-only second-level filter category with getters only; nothing here checks parentId against
 * an existing first-level category.
 */
package com.dalmevia.flutter.reform.bean.local;

/**
 * 服务商品筛选的二级分类，parentId 为所属一级分类的 id。
 */
public class ServerSiftCategorySecondLevelBean {

    private String id;
    private String parentId;
    private String code;
    private String name;

    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
