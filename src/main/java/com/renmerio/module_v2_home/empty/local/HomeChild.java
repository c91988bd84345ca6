/*
 * Mutable holder. A new instance starts as empty with an empty, modifiable list, so getEntities
 * returns null only after setEntities has been given null.
 */
package com.renmerio.module_v2_home.empty.local;

import com.renmerio.module_v2_home.ui.entity.IHomeCommodityItemTypeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页一页商品瀑布流的数据：商品项，以及是否还在等待数据（为 true 且没有商品时显示加载中）。
 */
public class HomeChild {

    /**
     * Defaults to true, so a freshly created page counts as still waiting for data.
     */
    private boolean empty = true;
    private List<IHomeCommodityItemTypeEntity> entities = new ArrayList<>();

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public List<IHomeCommodityItemTypeEntity> getEntities() {
        return entities;
    }

    public void setEntities(List<IHomeCommodityItemTypeEntity> entities) {
        this.entities = entities;
    }
}
