/*
 * Holds one customer under the partner as public fields, with getters for name, phone and bind
 * time; the head portrait URL has no getter.
 */
package com.renmerio.module_individual.ui.bean;

/**
 * 合伙人名下的一位客户
 */
public class CustomerListItemBean {

    public String headPortraitUrl;
    public String customerName;
    public String phone;
    public String bindTime;

    public String getCustomerName() {
        return customerName;
    }

    public String getPhone() {
        return phone;
    }

    public String getBindTime() {
        return bindTime;
    }
}
