/*
 * A named group of hot words, which the list adapter treats as a single row.
 */
package com.renmerio.lib_common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 热门搜索分组（搜索页列表中的类型 0 行）
 */
public class HotKeyGroup implements MultiItemEntity {

    private String name;
    private List<HotKey> list;

    public String getName() {
        return name;
    }

    public List<HotKey> getList() {
        return list;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
