/*
 * One sub-item of a good, held in a list by GoodBean: ids, names, type, a settlement price kept as
 * text and its service items. It has no accessors.
 */
package com.dalmevia.flutter.reform.bean;

import java.util.List;

public class SalesGoodsSubVosBean {

    private String goodsId;
    private String goodsSubName;
    private String goodsType;
    private String goodsSubDetailsName;
    private String productId;
    private String goodsSubId;
    private String productName;
    private String settlementPrice;
    private List<ServiceItemsBean> serviceItems;

}
