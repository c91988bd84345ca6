/*
 * Generic page of results: the rows of this page plus the total row count and the total page
 * count.
 */
package com.renmerio.module_individual.ui.bean;

import java.util.List;

/**
 * 企业认证记录的一页
 */
public class EnterpriseListEntity<T> {

    private List<T> rows;
    private int total;
    private int totalPage;

    public List<T> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
