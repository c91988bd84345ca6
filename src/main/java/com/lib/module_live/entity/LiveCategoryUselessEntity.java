/*
 * Serializable holder for one category list, read through getCategoryList from the childrenList
 * field, which has no setter here.
 */
package com.lib.module_live.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 分类的数据实体冗余实体类
 */
public class LiveCategoryUselessEntity implements Serializable {
    private List<LiveCategoryEntity> childrenList;

    public List<LiveCategoryEntity> getCategoryList() {
        return childrenList;
    }
}
