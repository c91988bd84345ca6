/*
 * Adds a code and child categories to a ClassifyBody row; because it does not override
 * getItemType, it keeps item type 0.
 */
package com.dalmevia.flutter.reform.bean.local;

import java.util.List;

/**
 * 一级分类下的一个二级分类及其子分类（以标签显示）。
 */
public class ClassifyTabBody extends ClassifyBody {

    private String code;
    private List<Classify> sonClassifyList;

    public String getCode() {
        return code;
    }

    public List<Classify> getSonClassifyList() {
        return sonClassifyList;
    }
}
