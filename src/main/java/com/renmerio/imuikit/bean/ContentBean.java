/*
 * A view node whose own data is only a list of ContentViewBean children; the list starts empty, so
 * it is non-null until a setter stores null.
 */
package com.renmerio.imuikit.bean;

import java.util.ArrayList;
import java.util.List;

public class ContentBean extends BaseViewBean {

    private List<ContentViewBean> contentView = new ArrayList<>();

    public List<ContentViewBean> getContentView() {
        return contentView;
    }

    public void setContentView(List<ContentViewBean> contentView) {
        this.contentView = contentView;
    }
}
