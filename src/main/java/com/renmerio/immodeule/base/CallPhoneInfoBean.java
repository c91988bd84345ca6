package com.renmerio.immodeule.base;

/**
 * The customer record behind a user, asked before a call to find the customer's business.
 */
public class CallPhoneInfoBean {

    private CustomerInfo customerInfo;

    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }

    public static class CustomerInfo {

        private String id;

        public String getId() {
            return id;
        }
    }
}
