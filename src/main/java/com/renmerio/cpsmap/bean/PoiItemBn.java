package com.renmerio.cpsmap.bean;

import com.amap.api.services.core.PoiItem;

import java.util.List;

/**
 * 地图搜索页选中的结果：当页的 POI 列表、选中的 POI 及其位置、搜索关键字和页码，交给位置地图页显示。
 */
public class PoiItemBn {

    private List<PoiItem> poiItemList;
    private PoiItem selectPoiItem;
    private int selectPosition;
    private String keywords;
    private int currentPage;

    public List<PoiItem> getPoiItemList() {
        return poiItemList;
    }

    public void setPoiItemList(List<PoiItem> poiItemList) {
        this.poiItemList = poiItemList;
    }

    public PoiItem getSelectPoiItem() {
        return selectPoiItem;
    }

    public void setSelectPoiItem(PoiItem selectPoiItem) {
        this.selectPoiItem = selectPoiItem;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
