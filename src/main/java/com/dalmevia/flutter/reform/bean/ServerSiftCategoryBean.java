/*
 * Read-only holder of one first-level service filter category with its second-level list; it has
 * only getters, so its values are filled from outside its methods.
 */
package com.dalmevia.flutter.reform.bean;

import com.dalmevia.flutter.reform.bean.local.ServerSiftCategorySecondLevelBean;

import java.util.List;

/**
 * 服务商品筛选的一级分类及其二级分类。
 */
public class ServerSiftCategoryBean {

    private String id;
    private String code;
    private String name;
    /**
     * Nothing here checks that each entry's parentId equals id.
     */
    private List<ServerSiftCategorySecondLevelBean> secondLevelList;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<ServerSiftCategorySecondLevelBean> getSecondLevelList() {
        return secondLevelList;
    }
}
