/*
 * Immutable pair of a filter-bar position and the chosen name, both set once in the constructor.
 */
package com.dalmevia.flutter.reform.bean.local;

/**
 * 交易商品筛选栏中已选中的一项：筛选栏的位置和要显示的选中名称。
 */
public class AttributeHit {

    private final int index;
    private final String name;

    public AttributeHit(int index, String name) {
        this.index = index;
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }
}
