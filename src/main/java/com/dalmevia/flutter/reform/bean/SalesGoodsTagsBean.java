/*
 * Read-only tag entry for a good, pairing a category code and name with a tag info name and a tag
 * value name. GoodBean keeps a list of these.
 */
package com.dalmevia.flutter.reform.bean;

public class SalesGoodsTagsBean {

    private String categoryCode;
    private String categoryName;
    private String tagInfoName;
    private String tagValueName;

    public String getTagInfoName() {
        return tagInfoName;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getTagValueName() {
        return tagValueName;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
