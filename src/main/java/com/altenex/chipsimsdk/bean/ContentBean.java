/*
 * A BaseViewBean holding a list of ContentViewBean children; the list starts empty, but the setter
 * can replace it with null.
 */
package com.altenex.chipsimsdk.bean;

import java.util.ArrayList;
import java.util.List;

public class ContentBean extends BaseViewBean{

    private List<ContentViewBean> contentView = new ArrayList<>();

    public List<ContentViewBean> getContentView() {
        return contentView;
    }

    public void setContentView(List<ContentViewBean> contentView) {
        this.contentView = contentView;
    }


}
