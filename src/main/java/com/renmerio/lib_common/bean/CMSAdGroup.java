/*
 * Groups an ad slot's location identifiers with its sorted material list. Only the list has an
 * accessor; it returns the stored reference itself, which is null until set.
 */
package com.renmerio.lib_common.bean;

import java.util.List;

/**
 * 广告宫格组合对象
 */
public class CMSAdGroup {

    private String locationAddressCode;
    private String locationCode;
    private int locationCodeLocType;
    private String locationId;
    private String locationShowTypeCode;
    private List<SortMaterialListBean> sortMaterialList;

    public List<SortMaterialListBean> getSortMaterialList() {
        return sortMaterialList;
    }



}
