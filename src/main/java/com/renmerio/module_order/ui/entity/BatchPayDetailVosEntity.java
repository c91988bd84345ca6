package com.renmerio.module_order.ui.entity;

/**
 * One batch of a batch-paid order: its number, type, amount, pay channel, due date and whether (alreadyPayment ending in _1) and when it was paid.
 */
public class BatchPayDetailVosEntity {
    private String batchNumber;
    private String type;
    private String money;
    private String payChannel;
    private String alreadyPayment;
    private String expireDate;
    private String realPaymentDate;

    public String getBatchNumber() {
        return batchNumber;
    }

    public String getType() {
        return type;
    }

    public String getMoney() {
        return money;
    }

    public String getPayChannel() {
        return payChannel;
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
