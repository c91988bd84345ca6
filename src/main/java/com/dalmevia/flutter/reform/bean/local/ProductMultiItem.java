/*
 * Base for entries in a multi-type list: each subclass returns one of the three type constants
 * from getItemType, and each entry carries a drawType that defaults to 0.
 */
package com.dalmevia.flutter.reform.bean.local;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class ProductMultiItem implements MultiItemEntity {
    public static final int MultiTypeHead = 0;
    public static final int MultiTypeBody = 1;
    public static final int MultiTypeFooter = 2;

    private int drawType = 0;

    public int getDrawType() {
        return drawType;
    }

    /**
     * Returns this so calls can chain, e.g. new ProductHead().setDrawType(1).
     */
    public ProductMultiItem setDrawType(int drawType) {
        this.drawType = drawType;
        return this;
    }
}
