/*
 * Read-only holder for the goods part of an evaluation, with the product name, type, extra info
 * and images as plain strings.
 */
package com.dalmevia.module_order_v2.bean;

public class EvaluateGoodsVo {
    private String spuName;
    private String skuType;
    private String skuExtInfo;
    private String skuImages;

    public String getSpuName() {
        return spuName;
    }

    public String getSkuType() {
        return skuType;
    }

    public String getSkuExtInfo() {
        return skuExtInfo;
    }

    public String getSkuImages() {
        return skuImages;
    }
}
