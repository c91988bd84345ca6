/*
 * Wraps a DataDictionaryEntity as a row for the multi-type adapter library, tagged with view type
 * 2 and a flag saying whether the row's data should be refreshed.
 */
package com.renmerio.lib_common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ItemGoodXqAdsBean implements MultiItemEntity, Serializable {
    public boolean isRefreshData = true;
    public DataDictionaryEntity data;
    public ItemGoodXqAdsBean(DataDictionaryEntity data,boolean isRefreshData) {
        this.data = data;
        this.isRefreshData = isRefreshData;
    }

    @Override
    public int getItemType() {
        return 2;
    }

    public void setRefreshData(boolean refreshData) {
        isRefreshData = refreshData;
    }
}
