/*
 * Read-only operating data for a good: display name, keywords, description, product description,
 * id, title, slogan and a list of client details. It has the same fields and getters as
 * SalesGoodsOperatingsBean, and GoodBean refers to that type, not this one.
 */
package com.dalmevia.flutter.reform.bean;

import java.util.List;

public class GoodsOperatingBean {

    private List<ClientDetailsBean> clientDetails;
    private String showName;
    private String keywords;
    private String description;
    private String productDescribe;
    private String id;
    private String title;
    private String slogan;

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
