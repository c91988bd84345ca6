/*
 * One page of records whose page numbers are Integer and may be null, plus a boolean activity flag
 * that defaults to false.
 */
package com.renmerio.lib_common.bean;

import java.util.List;

/**
 * 分页记录列表（页码可为空）；activity 标记本次是否为活动商品查询
 */
public class ListRecordsV2Entity<T> {

    private List<T> rows;
    /**
     * Unlike in ListEntity, these stay null when never set, so callers must check for null before
     * using them as ints.
     */
    private Integer currentPage;
    private Integer totalPage;
    private boolean activity;

    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }

    /**
     * 当前页的记录（同 getRows）
     */
    public List<T> getRecords() {
        return rows;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    public boolean isActivity() {
        return activity;
    }

    public void setActivity(boolean activity) {
        this.activity = activity;
    }
}
