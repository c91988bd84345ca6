/*
 * A read-only child order: id, number, price, product type, contract status and the goods in it,
 * each good a name and a count.
 */
package com.renmerio.module_order.ui.entity;

import java.util.List;

/**
 * A child order of a customer order, with its goods.
 */
public class FindChildOrder {
    private String orderId;
    private String orderNo;
    private String price;
    private String productType;
    private String contractStatus;
    /**
     * Stays null if nothing fills it; each entry is one good of this child order.
     */
    private List<DetailVoListBean> detailVoList;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPrice() {
        return price;
    }

    public String getProductType() {
        return productType;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public List<DetailVoListBean> getDetailVoList() {
        return detailVoList;
    }

    public static class DetailVoListBean {
        private String spuName;
        /**
         * The count is a String, so summing goods needs parsing first.
         */
        private String goodsNum;

        public String getSpuName() {
            return spuName;
        }

        public String getGoodsNum() {
            return goodsNum;
        }
    }
}
