/*
 * Base list item holding one viewType string, inherited by MineHomeBean and serializable with it.
 */
package com.renmerio.live.sdk.kts.homeuser;

import java.io.Serializable;

/**
 * 这是每一个列表的item数据
 */
public class MineItemBean implements Serializable {
    /**
     * Null until set; no value is given by default.
     */
    private String viewType;

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }
}
