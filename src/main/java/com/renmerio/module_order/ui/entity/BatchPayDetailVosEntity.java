package com.renmerio.module_order.ui.entity;

/**
 * One batch of a batch-paid order: its number, amount, due date and whether (alreadyPayment ending in _1) and when it was paid.
 */
public class BatchPayDetailVosEntity {
    private String batchNumber;
    private String money;
    private String alreadyPayment;
    private String expireDate;
    private String realPaymentDate;

    public String getBatchNumber() {
        return batchNumber;
    }

    public String getMoney() {
        return money;
    }

    public String getAlreadyPayment() {
        return alreadyPayment;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getRealPaymentDate() {
        return realPaymentDate;
    }
}
