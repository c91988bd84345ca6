/*
 * Wraps one page of tag records; the list is null when absent.
 */
package com.altenex.chipsimsdk.bean;

import java.util.List;

/**
 * 大数据平台标签元数据：分页查询的一页标签值
 */
public class TagMetadataBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }
}
