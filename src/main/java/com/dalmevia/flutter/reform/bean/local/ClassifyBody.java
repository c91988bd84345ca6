/*
 * Base row for the classify content list, holding only a name. The item type is fixed at 0 here,
 * so a subclass that needs another type must override getItemType.
 */
package com.dalmevia.flutter.reform.bean.local;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 分类页右侧列表的一行（带名称的一组分类）；类型 0 为二级分类及其标签，推荐分类行为类型 1。
 */
public class ClassifyBody implements MultiItemEntity {

    protected String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
