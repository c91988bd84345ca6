package com.renmerio.immodeule.bean;

import java.util.List;

/**
 * One page of the merchant's people a chat can be handed over to.
 */
public class ChangeOverBean {

    private List<ChangeOverInfoBean> records;

    public List<ChangeOverInfoBean> getRecords() {
        return records;
    }
}
