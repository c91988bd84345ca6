/*
 * One page of a paged response: the rows, the page counters and totals, and a check for whether
 * another page follows.
 */
package com.renmerio.lib_common.bean;

import java.util.List;

/**
 * 分页列表：rows 为当前页数据
 */
public class ListEntity<T> {

    private List<T> rows;
    private int currentPage;
    private int totalPage;
    private int total;
    private int pageSize;

    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }

    /**
     * The int is boxed on return, so the Integer result is never null; if unset, it is 0.
     */
    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * 还有下一页
     */
    public boolean listLoadingMore() {
        // Example: page 2 of 3 gives true, page 3 of 3 gives false, and an unfilled object (0 of
        // 0) gives false.
        return currentPage < totalPage;
    }
}
