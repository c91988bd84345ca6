package com.renmerio.imrtc.api;

import java.util.List;

/**
 * One page of a paged answer: its rows.
 */
public class PageList<T> {

    private List<T> records;

    public List<T> getRecords() {
        return records;
    }
}
