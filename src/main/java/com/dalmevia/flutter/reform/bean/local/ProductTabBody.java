/*
 * First-level tab row with read-only code, name and product type. It reports the MultiTypeBody
 * item type inherited from ProductMultiItem to the list adapter.
 */
package com.dalmevia.flutter.reform.bean.local;

/**
 * 分类页左侧的一级分类 tab：名称、编码和商品类型（服务 / 交易）；"recommend_code" 为推荐分类。
 */
public class ProductTabBody extends ProductMultiItem {

    private String code;
    private String name;
    private String productTypeCode;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getProductTypeCode() {
        return productTypeCode;
    }

    @Override
    public int getItemType() {
        return MultiTypeBody;
    }
}
