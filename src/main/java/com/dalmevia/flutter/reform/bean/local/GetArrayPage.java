/*
 * Paging fields with defaults of page 1 and 10 rows, so a fresh object asks for the first ten
 * items; the setters do no range checks.
 */
package com.dalmevia.flutter.reform.bean.local;

/**
 * 商品列表的分页参数：start 为页码（从 1 开始），limit 为每页条数。
 */
public class GetArrayPage {

    protected int start = 1;
    protected int limit = 10;

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
