/*
 * Query body for transaction product lists, adding filters to the inherited paging fields. Only
 * classCode and searchKey can be read back; the other fields have setters only.
 */
package com.dalmevia.flutter.reform.bean.local;

import java.util.List;

/**
 * 交易商品列表的查询参数：分类编码、搜索关键字、价格区间、排序，以及筛选条件（fieldList）。
 */
public class GetTransactionPage extends GetArrayPage {

    private String classCode;
    /**
     * Starts as an empty string rather than null, and stays so unless it is set.
     */
    private String searchKey = "";
    private String platformPrice;
    private String sort;
    /**
     * The elements are plain Object, so nothing here fixes the shape of a filter entry.
     */
    private List<Object> fieldList;

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setPlatformPrice(String platformPrice) {
        this.platformPrice = platformPrice;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setFieldList(List<Object> fieldList) {
        this.fieldList = fieldList;
    }
}
