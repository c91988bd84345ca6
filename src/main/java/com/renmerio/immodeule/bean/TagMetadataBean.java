package com.renmerio.immodeule.bean;

import java.util.List;

/**
 * The big-data platform's tag catalogue: one page of tag values.
 */
public class TagMetadataBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }
}
