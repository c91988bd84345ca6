/*
 * One page of a list response, generic over row type T, with the page number and page count read
 * through getters.
 */
package com.lib.module_live.entity;

import java.util.List;

/**
 * 直播接口的分页数据：当前页、总页数与本页的行。
 */
public class LiveCommonDataEntity<T> {

    private int currentPage;
    private int totalPage;
    private List<T> rows;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<T> getRows() {
        return rows;
    }
}
