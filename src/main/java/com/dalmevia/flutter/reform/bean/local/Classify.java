/*
 * Read-only category record with getters only; its values come from outside, and nothing here
 * relates code to the two parent codes.
 */
package com.dalmevia.flutter.reform.bean.local;

/**
 * 一个商品分类：名称、编码、图标地址，以及所属的一级、二级分类编码。
 */
public class Classify {

    private String name;
    private String code;
    private String path;
    private String firstCategoryCode;
    private String secondCategoryCode;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getPath() {
        return path;
    }

    public String getFirstCategoryCode() {
        return firstCategoryCode;
    }

    public String getSecondCategoryCode() {
        return secondCategoryCode;
    }
}
