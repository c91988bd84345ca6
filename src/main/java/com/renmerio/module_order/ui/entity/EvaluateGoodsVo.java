/*
 * Read-only goods details for an evaluation: product name, spec name, extra spec info and image
 * data. All are Strings that stay null unless populated.
 */
package com.renmerio.module_order.ui.entity;

public class EvaluateGoodsVo {
    private String spuName;         //商品名称
    private String skuType;         //商品规格名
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
