/*
 * Holds one recommended customer's name, business name and creation time as public fields with
 * matching getters.
 */
package com.renmerio.module_individual.ui.bean;

/**
 * 合伙人推荐过的一位客户
 */
public class RecommendItemBean {

    public String customerName;
    public String businessName;
    public String createTime;

    public String getCustomerName() {
        return customerName;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
