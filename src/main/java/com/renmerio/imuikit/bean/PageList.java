/*
 * Generic page result that holds only the list of records, returned by reference and null until
 * set.
 */
package com.renmerio.imuikit.bean;

import java.util.List;

/**
 * 分页结果
 */
public class PageList<T> {

    private List<T> records;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }
}
