/*
 * Write-only parameters for recording an outbound call against a business; the caller sets each
 * field before the object is sent.
 */
package com.renmerio.immodeule.base;

/**
 * 外呼记录的商机参数
 */
public class BizByVo {

    /**
     * The ids are strings here, unlike the Long ids of BizByKeywordResVo, so copying them across
     * needs a conversion.
     */
    private String bizId;
    private String customerId;
    private String libType;
    /**
     * callType is a primitive, so an unset type goes out as 0.
     */
    private int callType;
    private String phoneContact;
    private String phoneNumber;
    private String customerName;

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setLibType(String libType) {
        this.libType = libType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setPhoneContact(String phoneContact) {
        this.phoneContact = phoneContact;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
}
