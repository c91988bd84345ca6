/*
 * Business record found by customer, read-only. The ids are boxed Long, so a missing id reads as
 * null, and unboxing it into a long throws a NullPointerException.
 */
package com.renmerio.immodeule.base;

/**
 * 按客户查到的商机：商机 id、客户 id、联系人、电话、客户名
 */
public class BizByKeywordResVo {

    private Long id;
    private Long customerId;
    private String customerContact;
    private String customerPhone;
    private String customerName;

    public Long getId() {
        return id;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public String getCustomerContact() {
        return customerContact;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getCustomerName() {
        return customerName;
    }
}
