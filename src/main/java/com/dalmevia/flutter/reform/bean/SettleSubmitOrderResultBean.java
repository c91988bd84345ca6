/*
 * Carries four public fields and no methods: cusOrderId, cusOrderNo, message and the flag
 * isApplyContract, which starts false.
 */
package com.dalmevia.flutter.reform.bean;

public class SettleSubmitOrderResultBean {
    public boolean isApplyContract = false;

    public String cusOrderId;
    public String cusOrderNo;
    public String message;
}
