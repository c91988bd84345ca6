/*
 * Mutable group of tools: a category code and name, plus the navigation entries shown under that
 * category.
 */
package com.renmerio.module_v2_home.ui.entity;

import com.renmerio.lib_common.bean.CmsNavigationEntity;

import java.util.List;

/**
 * 全部工具的一个分类：分类编码、名称及其下的工具（导航项）。
 */
public class IntelligentToolTreeVO {

    private String code;
    private String categoryName;
    /**
     * Null until set, so a category may carry no list rather than an empty one, and readers must
     * check before iterating.
     */
    private List<CmsNavigationEntity> navigationList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<CmsNavigationEntity> getNavigationList() {
        return navigationList;
    }

    public void setNavigationList(List<CmsNavigationEntity> navigationList) {
        this.navigationList = navigationList;
    }
}
