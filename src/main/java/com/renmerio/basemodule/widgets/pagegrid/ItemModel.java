/*
 * Holds the three values given to the constructor in final fields; no accessor in this class
 * exposes them.
 */
package com.renmerio.basemodule.widgets.pagegrid;

/**
 * PageGridView 的一项：标题、图片地址，以及是否选中
 */
public abstract class ItemModel {

    private final String title;
    private final String url;
    private final boolean selected;

    public ItemModel(String title, String url, boolean selected) {
        this.title = title;
        this.url = url;
        this.selected = selected;
    }
}
