/*
 * Paging and filter parameters for a list request. page and limit start at 1 and 10, and the other
 * fields stay null until their setter is called.
 */
package com.renmerio.lib_common.bean;

import java.util.ArrayList;

/**
 * 分页查询参数（按字段名转成请求参数，空值不发送）
 */
public class GetArrayPage {

    /**
     * With these defaults, a fresh object asks for page 1 with 10 rows.
     */
    private int page = 1;
    private int limit = 10;
    private String orderBy;
    private String myRecord;
    private String originalVideoType;
    /**
     * The setters store the given arrays and list by reference, so changing them after setting
     * also changes this object's values.
     */
    private String[] originalVideoTypes;
    private String[] ids;
    private ArrayList<String> categoryIds;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setMyRecord(String myRecord) {
        this.myRecord = myRecord;
    }

    public void setOriginalVideoType(String originalVideoType) {
        this.originalVideoType = originalVideoType;
    }

    public void setOriginalVideoTypes(String[] originalVideoTypes) {
        this.originalVideoTypes = originalVideoTypes;
    }

    public void setIds(String[] ids) {
        this.ids = ids;
    }

    public void setCategoryIds(ArrayList<String> categoryIds) {
        this.categoryIds = categoryIds;
    }
}
