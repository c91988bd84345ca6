package com.renmerio.immodeule.bean;

import java.util.List;

/**
 * One page of the evaluations of a conversation.
 */
public class EvaluateBean {

    private int totalPage;
    private List<EvaluateDetailBean> records;

    public int getTotalPage() {
        return totalPage;
    }

    public List<EvaluateDetailBean> getRecords() {
        return records;
    }
}
