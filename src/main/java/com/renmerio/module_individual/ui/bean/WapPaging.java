/*
 * Wraps one page of results of any type T: the page's records plus the total page count and the
 * current page number, all fixed at construction.
 */
package com.renmerio.module_individual.ui.bean;

import java.util.List;

public class WapPaging<T> {
    private final List<T> records;
    private final int pages;
    private final int current;

    /**
     * Keeps records by reference and does no range check on pages or current.
     */
    public WapPaging(List<T> records, int pages, int current) {
        this.records = records;
        this.pages = pages;
        this.current = current;
    }

    public List<T> getRecords() {
        return records;
    }

    public int getPages() {
        return pages;
    }

    public int getCurrent() {
        return current;
    }
}
