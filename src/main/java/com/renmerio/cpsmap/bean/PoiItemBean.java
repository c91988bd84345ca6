/*
 * Pairs a PoiItem from the com.amap search API with a selection flag that starts false. The
 * adapter reads and writes this flag to show the check icon and to find the chosen entry.
 */
package com.renmerio.cpsmap.bean;

import com.amap.api.services.core.PoiItem;

public class PoiItemBean {
    // poi数据
    private PoiItem poiItem;

    // 是否选中
    private boolean isSelect = false;

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
