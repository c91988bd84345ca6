/*
 * Pairs an AMap search PoiItem with a selection flag, which starts false, so a chosen result can
 * be marked.
 */
package com.altenex.dggcustomview.bean;

import com.amap.api.services.core.PoiItem;

public class PoiItemBean {
    private PoiItem poiItem;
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
