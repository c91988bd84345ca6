/*
 * Read-only operating texts for a good, held by GoodBean: display name, keywords, descriptions,
 * title and slogan, plus its client detail records. With no setters, every field stays null unless
 * it is filled by reflection.
 */
package com.dalmevia.flutter.reform.bean;

import java.util.List;

public class SalesGoodsOperatingsBean {

    private String showName;
    private String keywords;
    private String description;
    private String productDescribe;
    private String id;
    private String title;
    private String slogan;
    private List<ClientDetailsBean> clientDetails;

    public List<ClientDetailsBean> getClientDetails() {
        return clientDetails;
    }

    public String getShowName() {
        return showName;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getDescription() {
        return description;
    }

    public String getProductDescribe() {
        return productDescribe;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSlogan() {
        return slogan;
    }
}
