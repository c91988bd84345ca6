/*
 * Groups three lists: category items, price items, and sort items that reuse the price item type.
 * Only getters exist, and the package-private fields can be set directly by classes in this
 * package.
 */
package com.dalmevia.flutter.reform.bean;

import java.util.List;

public class ServerSiftBean {
    List<ServerSiftCategoryBean> categoryList;
    List<ServerSiftPriceBean> priceList;
    List<ServerSiftPriceBean> sortList;

    public List<ServerSiftCategoryBean> getCategoryList() {
        return categoryList;
    }

    public List<ServerSiftPriceBean> getPriceList() {
        return priceList;
    }

    public List<ServerSiftPriceBean> getSortList() {
        return sortList;
    }
}
